// Stand-in for TakePhoto's TImage (library not served here): one picked picture, its file and (after
// compression) the file to upload.
package org.devio.takephoto.model;

public class TImage {

    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
        this.compressPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null && !compressPath.equals(originalPath);
    }
}
