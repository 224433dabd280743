/*
 * Plays a store's video with a cover frame, letting GSYBaseActivityDetail drive the player.
 * start() leaves the StoreEntity in a static field, and onCreate inflates the layout, sets the
 * page title, hides the player's own title and back button in favour of the page header, and calls
 * initVideoBuilderMode, which takes its settings from getGSYVideoOptionBuilder. onDestroy clears
 * the static entity.
 */
package com.lorvirex.rent.ui.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lib.common.view.system.image.ImageView;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.utils.DataUtils;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class StoreLyActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    private static StoreEntity storeEntity;
    private StandardGSYVideoPlayer detailPlayer;

    public static void start(StoreEntity entity) {
        StoreLyActivity.storeEntity = entity;
        ActivityUtils.startActivity(StoreLyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_ly);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("门店路引");

        detailPlayer = findViewById(R.id.player);

        // The page header provides the title and back action, so the player's built-in ones are
        // hidden.
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);

        findViewById(R.id.ic_back).setOnClickListener(v -> finish());

        // Runs after detailPlayer is assigned, because the base class reaches the player through
        // getGSYVideoPlayer.
        initVideoBuilderMode();
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        //封面
        ImageView imageView = new ImageView(this);

        // The cover and the video URL are both resolved through DataUtils.fullUrl.
        loadCover(imageView, DataUtils.fullUrl(storeEntity.getVideoImgurl()));

        // Plays while caching, shows no title, keeps touch gestures on, turns auto rotation off
        // and uses a seek ratio of 1.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(DataUtils.fullUrl(storeEntity.getVideoUrl()))
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }

    /**
     * Empty override, so a full-screen click triggers no extra action from this class.
     */
    @Override
    public void clickForFullScreen() {
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    //加载视频 封面图
    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(android.R.color.black);

        // Glide's frame value is in microseconds, so 3000000 is the 3-second mark; black serves as
        // both placeholder and error image, matching the resource set just above.
        RequestOptions requestOptions = new RequestOptions()
                //取视频第3秒的帧
                .frame(3000000)
                .centerCrop()
                //错误的时候显示的图片
                .error(android.R.color.black)
                //加载成功之前占位图
                .placeholder(android.R.color.black);

        //加载封面
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(requestOptions)
                .load(url).into(imageView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static entity releases it once the screen is destroyed; the next start()
        // sets it again.
        storeEntity = null;
    }
}
