/*
 * Lets a page-binding activity get an image from the camera or the gallery and upload it.
 * startTakePhoto shows TakePhotoPopup, sets compression and starts the chosen pick. Each TakePhoto
 * call first passes through invoke() for a permission check. A call that waits for permission is
 * replayed from onRequestPermissionsResult. Activity results go back to TakePhoto, which reports
 * to this activity's TakeResultListener methods. The subclass then passes the local path to
 * uploadFile, and the server's URL reaches callBack.
 */
package com.lorvirex.rent.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.XPopup;
import com.lorvirex.rent.ui.dialog.LoadingPopup;
import com.lorvirex.rent.ui.dialog.TakePhotoPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.BaseResponse;
import com.lorvirex.rent.utils.net.HttpUtils;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.Locale;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 需要拍照/选图并上传的页面：startTakePhoto() 让用户选择拍照或相册，拿到（压缩后的）图片后回调
 * takeSuccess；子类再调用 uploadFile(path) 上传，上传成功后服务器返回的图片地址交给 callBack(url)。
 */
public abstract class BaseTakePhotoActivity<VB extends ViewDataBinding> extends AppBindBaseActivity<VB>
        implements TakePhoto.TakeResultListener, InvokeListener {

    /** 图片上传接口（multipart，文件字段 file），返回图片的相对地址 */
    public interface UploadService {
        @Multipart
        @POST("api/upload")
        Observable<BaseResponse<String>> upload(@Part MultipartBody.Part file);
    }

    /** 上传前压缩到的最大文件大小和最长边 */
    private static final int MAX_UPLOAD_SIZE = 200 * 1024;
    private static final int MAX_UPLOAD_PIXEL = 1280;

    /**
     * Created lazily by getTakePhoto(), so each lifecycle forward below works on the same
     * instance.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call that is waiting for a permission answer. It is set only in invoke() when the
     * check returns WAIT.
     */
    private InvokeParam invokeParam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so TakePhoto restores its own state from
        // savedInstanceState before the base class sets up the page.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // TakePhoto reads the camera or gallery result from here. Without this forward no take
        // result would ever reach this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The raw grant results are turned into a permission type. handlePermissionsResult then
        // uses the saved invokeParam to resume or drop the call that waited.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called through the proxy before each TakePhoto method runs, with the method about to be
        // invoked.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this),
                invokeParam.getMethod());
        // WAIT means a permission request is pending, so the call is kept to run after the user
        // answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /** TakePhoto 实例（相机需要的权限由 PermissionManager 先申请） */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy from TakePhotoInvocationHandler routes every TakePhoto call through
            // invoke() above. TakePhotoImpl gets this activity both as its host and as its result
            // listener.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /** 让用户选择拍照或从相册选取 */
    protected void startTakePhoto() {
        TakePhotoPopup popup = new TakePhotoPopup(this, type -> {
            TakePhoto tp = getTakePhoto();
            // Compression is set before each pick, so camera and gallery images alike are reduced
            // to at most 200 × 1024 = 204800 bytes and 1280 px.
            tp.onEnableCompress(new CompressConfig.Builder()
                    .setMaxSize(MAX_UPLOAD_SIZE)
                    .setMaxPixel(MAX_UPLOAD_PIXEL)
                    .create(), false);
            // A null type, or a value other than the two constants, starts nothing.
            if (type != null && type == TakePhotoPopup.TAKE_PHOTO) {
                tp.onPickFromCapture(captureUri());
            } else if (type != null && type == TakePhotoPopup.PICK_GALLERY) {
                tp.onPickFromGallery();
            }
        });
        // Dragging is turned off, so the popup stays until a choice is made or it is dismissed.
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(popup)
                .show();
    }

    /** 相机写入照片的位置（应用缓存目录，经 FileProvider 共享给相机） */
    private Uri captureUri() {
        // The external cache is used when it exists. getExternalCacheDir() returns null when that
        // storage is unavailable, and then the internal cache is used.
        File dir = getExternalCacheDir() != null ? new File(getExternalCacheDir(), "takephoto")
                : new File(getCacheDir(), "takephoto");
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        // The name comes from the current time in milliseconds, so each capture gets a new file.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            return Uri.fromFile(file);
        }
    }

    /** 上传本地图片，成功后把服务器返回的地址交给 callBack */
    protected void uploadFile(String localPath) {
        // An empty path, or one that is not a regular file, shows a toast and sends no request.
        if (TextUtils.isEmpty(localPath) || !new File(localPath).isFile()) {
            CToastUtils.showShort("图片不存在");
            return;
        }
        File file = new File(localPath);
        // The part's content type comes from the file extension, through mediaType().
        RequestBody body = RequestBody.create(file, MediaType.parse(mediaType(file.getName())));
        // The field name must be "file", matching the upload endpoint's multipart contract.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        LoadingPopup loading = new LoadingPopup(this);
        // The loading popup is shown before subscribing and dismissed in both onNext and onError,
        // so it closes on either outcome.
        loading.showLoading();
        HttpUtils.getServices(UploadService.class)
                .upload(part)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<String>() {
                    @Override
                    public void onSuccess(String url) {
                        // An empty URL in a successful response is still treated as a failed
                        // upload.
                        if (TextUtils.isEmpty(url)) {
                            CToastUtils.showShort("上传失败");
                        } else if (!isFinishing()) {
                            callBack(url);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> value) {
                        // The popup is dismissed before the response is handed on to
                        // BaseConsumer's own handling.
                        loading.dismiss();
                        super.onNext(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The popup is dismissed before BaseConsumer handles the error as well.
                        loading.dismiss();
                        super.onError(e);
                    }
                });
    }

    /**
     * Chooses by extension, case-insensitively. "IMG.PNG" gives image/png, and anything unmatched,
     * such as "a.heic", gives image/jpeg. Locale.ROOT keeps lowercasing the same on every device
     * locale.
     */
    private static String mediaType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".webp")) {
            return "image/webp";
        } else if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        return "image/jpeg";
    }

    /** 图片上传成功，url 为服务器返回的图片地址（相对路径） */
    public abstract void callBack(String url);
}
