/*
 * Collects feedback text and optional photos and submits them to the server. A photo goes from
 * startTakePhoto to takeSuccess, which uploads it, and callBack adds each returned URL to imgs,
 * which the adapter displays. Deleting a thumbnail removes its URL. Submitting requires non-empty
 * text and closes the screen on success.
 */
package com.lorvirex.rent.ui.activity.center;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.pic.PicH77DeleteAdapter;
import com.lorvirex.rent.base.BaseTakePhotoActivity;
import com.lorvirex.rent.databinding.ActivityFeedbackBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.devio.takephoto.model.TResult;

public class FeedbackActivity extends BaseTakePhotoActivity<ActivityFeedbackBinding> {

    public static void start() {
        ActivityUtils.startActivity(FeedbackActivity.class);
    }

    /**
     * URLs of uploaded images, shared with picListAdapter; each change here is followed by
     * notifyDataSetChanged.
     */
    private final List<String> imgs = new ArrayList<>();
    private PicH77DeleteAdapter picListAdapter;

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);

        setTitle("意见反馈");

        picListAdapter = new PicH77DeleteAdapter(imgs, deleteImg -> {
            // Removes by value, so if the same URL appears twice, only its first occurrence is
            // removed.
            imgs.remove(deleteImg);
            picListAdapter.notifyDataSetChanged();
        });
        mBinding.rvPic.setAdapter(picListAdapter);
    }

    @Override
    protected void addListener() {
        mBinding.imgAddPic.setOnClickListener(v -> startTakePhoto());
        mBinding.tvVerify.setOnClickListener(v -> {
            String phone = DataUtils.getUserMobile();
            // The text is trimmed first, so input made only of spaces counts as empty and is
            // rejected with a toast.
            String suggest = mBinding.etSuggestion.getText().toString().trim();
            if (TextUtils.isEmpty(suggest)) {
                CToastUtils.showShort(R.string.input_suggestion);
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("content", suggest);
            // The contact field is sent only when the stored mobile is non-empty, and images only
            // when at least one was uploaded, joined into one string by parseListToStr.
            if (!TextUtils.isEmpty(phone)) map.put("lxfs", phone);
            if (imgs.size() > 0) map.put("imgurls", DataUtils.parseListToStr(imgs));
            map.put("uid", DataUtils.getUserId());
            HttpUtils.getServices()
                    .feedBack(map)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<Object>() {
                        @Override
                        public void onSuccess(Object object) {
                            CToastUtils.showShort(R.string.success);
                            finish();
                        }
                    });
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed copy of the taken photo, not the original file.
        uploadFile(result.getImage().getCompressPath());
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void callBack(String url) {
        imgs.add(url);
        picListAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback;
    }
}
