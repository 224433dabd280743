/*
 * Shows the detail screen for one shared poster. The static start method stores the chosen poster
 * record in a static field and then launches the activity. onDoSelf sets the title and calls
 * posterDetail, which reads that field to request the poster and load its image. The field is
 * cleared in onDestroy only when the activity is finishing.
 */
package com.lorvirex.rent.ui.activity.center;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.poster.PosterEntity;
import com.lorvirex.rent.bean.poster.PosterUserEntity;
import com.lorvirex.rent.databinding.ActivityHbShareDetailBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PictureUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.List;

public class HbShareDetailActivity extends AppBindBaseActivity<ActivityHbShareDetailBinding> {

    /**
     * Hands the record from start to the new instance because the launch passes no extras. It
     * stays null if the screen is opened any other way.
     */
    public static PosterUserEntity posterUserEntity;
    public static void start(PosterUserEntity posterUserEntity) {
        HbShareDetailActivity.posterUserEntity = posterUserEntity;

        ActivityUtils.startActivity(HbShareDetailActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("分享详情");

        posterDetail();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When the activity is destroyed without finishing, the record is kept so the recreated
        // instance can request again.
        if (isFinishing()) posterUserEntity = null;
    }

    private void posterDetail() {
        // With no record, neither request is made and the image keeps its layout default.
        if (posterUserEntity != null) {
            HttpUtils.getServices()
                    .poster(Long.valueOf(posterUserEntity.getPosterId()))
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<PosterEntity>() {
                        @Override
                        public void onSuccess(PosterEntity pues) {
                            // The image loads only for a non-null poster, with its imgurl expanded
                            // by DataUtils.fullUrl.
                            if (pues != null)
                                PictureUtils.loadPicture(mBinding.imgPic, DataUtils.fullUrl(pues.getImgurl()));
                        }
                    });

            // This request is keyed by the record's own id rather than its poster id.
            HttpUtils.getServices()
                    .posterUserRecords(posterUserEntity.getId())
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<List<Object>>() {
                        @Override
                        public void onSuccess(List<Object> pues) {

                        }
                    });
        }
    }

    @Override
    protected int getLayout() {
        // This layout supplies the imgPic view that the poster image is loaded into.
        return R.layout.activity_hb_share_detail;
    }
}
