/*
 * Shows the user's posters as two parts: a pager with one HbFragment per poster template, and a
 * list of the user's shared product posters. getPoster fires two independent requests. The first
 * builds the pager once its list arrives, and the second fills userShareList, which the adapter
 * already holds, so a notify is enough to refresh it. Tapping a list item opens the share detail
 * for that entry.
 */
package com.lorvirex.rent.ui.activity.center;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.WdHbAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.poster.PosterEntity;
import com.lorvirex.rent.bean.poster.PosterUserEntity;
import com.lorvirex.rent.common.PageAdapter;
import com.lorvirex.rent.databinding.ActivityWdhbBinding;
import com.lorvirex.rent.ui.fragment.HbFragment;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class WdhbActivity extends AppBindBaseActivity<ActivityWdhbBinding> {
    private WdHbAdapter wdHbAdapter;
    private final List<PosterEntity> posterUserEntities = new ArrayList<>();
    private final List<PosterUserEntity> userShareList = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    public static void start() {
        ActivityUtils.startActivity(WdhbActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wdhb;
    }

    @Override
    protected void onDoSelf() {
        setTitle("我的海报");
        // The adapter keeps this list instance, so later addAll calls only need
        // notifyDataSetChanged.
        wdHbAdapter = new WdHbAdapter(userShareList);
        mBinding.rvList.setAdapter(wdHbAdapter);

        getPoster();
    }

    @Override
    protected void addListener() {
        // position indexes userShareList directly because that is the list the adapter displays.
        wdHbAdapter.setOnItemClickListener((adapter, view, position) -> {
            HbShareDetailActivity.start(userShareList.get(position));
        });
    }

    private void getPoster() {
        HttpUtils.getServices()
                .poster()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<PosterEntity>>() {
                    @Override
                    public void onSuccess(List<PosterEntity> posterEntities) {
                        if (posterEntities != null) {
                            posterUserEntities.addAll(posterEntities);
                        }
                        // Fragments come from the whole accumulated list, so a null response still
                        // sets an adapter with no pages.
                        for (PosterEntity entity : posterUserEntities) {
                            fragments.add(new HbFragment(entity));
                        }
                        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), fragments);
                        // The limit equals the page count so every poster page stays alive while
                        // swiping; with 4 posters, all 4 fragments are kept.
                        mBinding.vPager.setOffscreenPageLimit(fragments.size());// 缓存页面数量
                        mBinding.vPager.setAdapter(adapter);
                    }
                });
        // Runs alongside the poster request, and neither result depends on the other.
        HttpUtils.getServices()
                .productPoster(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<PosterUserEntity>>() {
                    @Override
                    public void onSuccess(List<PosterUserEntity> posterUserShareEntities) {
                        if (posterUserShareEntities != null) {
                            userShareList.addAll(posterUserShareEntities);
                        }
                        wdHbAdapter.notifyDataSetChanged();
                    }
                });
    }
}
