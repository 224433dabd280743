/*
 * Shows invite banner images from the server and shares the currently visible banner through
 * ThirdUtils.wechatMin. yq requests common entries of type "yaoqing", turns each image path into a
 * full URL and starts the banner with them. The page listener records the selected page, and the
 * share button does nothing until a page has been selected. After that it requires login, captures
 * the visible page view as a bitmap and passes a compressed copy along with a share path.
 */
package com.lorvirex.rent.ui.activity.banner;

import android.graphics.Bitmap;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.databinding.ActivityYqhyBinding;
import com.lorvirex.rent.utils.AccountUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.GlideImageLoader;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.common.BitmapUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YqhyActivity extends AppBindBaseActivity<ActivityYqhyBinding> {

    public static void start() {
        ActivityUtils.startActivity(YqhyActivity.class);
    }

    private final List<String> bannerImgs = new ArrayList<>();
    private final List<CommonEntity> commonEntities = new ArrayList<>();

    @Override
    protected void onDoSelf() {
        setTitle("邀请好友");

        yq();
    }

    /**
     * -1 means no page has been selected yet; onPageSelected sets it, and the share click ignores
     * taps while it is still -1.
     */
    private int pageSelectPos = -1;

    @Override
    protected void addListener() {
        mBinding.tvShare.setOnClickListener(v -> {
            if (pageSelectPos == -1) return;
            if (!DataUtils.isLogin()) {
                AccountUtils.goToLogin();
                return;
            }
            // Finds the ViewPager inside the banner widget by id; the visible child is the one
            // whose left edge equals the pager's scroll offset, so with 1080 px pages and scrollX
            // 2160 it is the child whose left is 2160.
            final ViewPager viewPager = mBinding.banner.findViewById(R.id.bannerViewPager);
            View childAt = null;
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                final View child = viewPager.getChildAt(i);
                if (child.getLeft() == viewPager.getScrollX()) {
                    childAt = child;
                    break;
                }
            }
            // If no child lines up exactly, for example during a scroll, nothing is shared.
            if (childAt != null) {
                Bitmap bitmap = BitmapUtils.createBitmap(childAt);
                // The share path is built for "yq", and compressImage receives 64 * 1024, which is
                // 65536.
                ThirdUtils.wechatMin(ThirdUtils.getXcxSharePath("yq"), BitmapUtils.compressImage(bitmap,64 * 1024));
            }
        });

        mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageSelectPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void yq() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "yaoqing");

        HttpUtils.getServices()
                .commons(map)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<CommonEntity>>() {
                    @Override
                    public void onSuccess(List<CommonEntity> ses) {
                        // A null response adds nothing, but the banner is still started with
                        // whatever images the lists already hold.
                        if (ses != null) commonEntities.addAll(ses);
                        for (CommonEntity commonEntity : commonEntities) {
                            bannerImgs.add(DataUtils.fullUrl(commonEntity.getImgurl()));
                        }

                        mBinding.banner.setImages(bannerImgs);
                        mBinding.banner.setImageLoader(new GlideImageLoader());
                        mBinding.banner.start();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_yqhy;
    }
}
