// Stand-in for TakePhoto's TakePhoto interface (library not served here): asks the system for a picture from
// the gallery or the camera and hands the picked file back to a TakeResultListener (see TakePhotoImpl).
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

public interface TakePhoto {

    void onPickFromGallery();

    /** Cropping needs a cropper app; the stand-in hands back the picked picture uncropped. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    /** The camera app writes the picture to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Cropping needs a cropper app; the stand-in hands back the taken picture uncropped. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
