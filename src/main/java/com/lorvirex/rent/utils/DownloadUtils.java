/*
 * Downloads a file from a full URL with OkHttp into the app's download directory and reports each
 * outcome with a short toast. downloadNOPrefixFile checks the URL and builds the request. On the
 * calling thread it also picks the target file from downloadDir and fileName. It then enqueues the
 * request on the shared client that client() builds lazily. The response callback streams the body
 * through writeTo, which fills a ".part" file and renames it onto the target only after the whole
 * stream has been read. Failures at any stage end in a toast, never in an exception to the caller.
 */
package com.lorvirex.rent.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（OkHttp）到应用的下载目录（外部存储的应用专属 Download 目录，没有时用内部 files/Download）。
 */
public class DownloadUtils {

    /**
     * Shared by every download; built on first use by client() and never reset in this class.
     */
    private static OkHttpClient client;

    private DownloadUtils() {
    }

    /**
     * synchronized so two threads making the first call cannot build two clients; allows 15 s to
     * connect and 60 s between reads.
     */
    static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /** 应用的下载目录 */
    public static File downloadDir(Context context) {
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files/Download directory is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // The result of mkdirs is ignored; if creation fails, the FileOutputStream in writeTo
        // throws and the download ends with the failure toast.
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    /** 地址最后一段作文件名（去掉参数），取不到时用 fallback */
    public static String fileName(String url, String fallback) {
        String name = null;
        try {
            name = Uri.parse(url).getLastPathSegment();
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            return fallback;
        }
        // Each of \ / : * ? " < > | becomes "_", e.g. "a:b.pdf" becomes "a_b.pdf".
        return name.replaceAll("[\\\\/:*?\"<>|]", "_");
    }

    /**
     * 下载一个完整地址（不加 URL 前缀）的文件，如发票。完成后提示保存位置，失败时提示下载失败。
     */
    public static void downloadNOPrefixFile(String url) {
        if (TextUtils.isEmpty(url)) {
            CToastUtils.showShort("下载地址为空");
            return;
        }
        Request request;
        try {
            // OkHttp's url(String) throws IllegalArgumentException for malformed or non-http(s)
            // URLs; trimming keeps surrounding whitespace from causing that.
            request = new Request.Builder().url(url.trim()).get().build();
        } catch (IllegalArgumentException e) {
            CToastUtils.showShort("下载地址错误");
            return;
        }
        Context context = Utils.getApp();
        // The fallback name is "file_" followed by the current time in milliseconds.
        File target = new File(downloadDir(context), fileName(url, "file_" + System.currentTimeMillis()));
        CToastUtils.showShort("开始下载");
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                CToastUtils.showShort("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response on every path, including the early
                // return, which releases the connection.
                try (Response r = response) {
                    ResponseBody body = r.body();
                    // A non-2xx status counts as failure and nothing is written.
                    if (!r.isSuccessful() || body == null) {
                        CToastUtils.showShort("下载失败");
                        return;
                    }
                    // writeTo closes the byte stream itself.
                    writeTo(body.byteStream(), target);
                    CToastUtils.showShort("已下载到：" + target.getAbsolutePath());
                } catch (IOException e) {
                    CToastUtils.showShort("下载失败");
                }
            }
        });
    }

    /** 先写临时文件，完整写完再改名，避免留下半个文件 */
    static void writeTo(InputStream in, File target) throws IOException {
        // The temporary file sits next to the target, so the rename stays within one directory.
        File tmp = new File(target.getPath() + ".part");
        // Both streams are closed whether or not copying fails; a read or write error propagates
        // before any rename happens.
        try (InputStream input = in; OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        // An existing file of the same name is removed first, so downloading the same URL twice
        // replaces the earlier file.
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!tmp.renameTo(target)) {
            throw new IOException("cannot rename " + tmp);
        }
    }
}
