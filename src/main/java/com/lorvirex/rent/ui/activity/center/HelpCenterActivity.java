/*
 * Shows help topics as tabs over a pager, with one HelpListFragment for each help type from the
 * server. The pager's adapter wraps the fragments list, and helps fills the tab strip and that
 * list in the same order, so a tab index and a page index refer to the same type. Two listeners
 * keep the tab strip and the pager in step in both directions.
 */
package com.lorvirex.rent.ui.activity.center;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.help.HelpTypeEntity;
import com.lorvirex.rent.common.PageAdapter;
import com.lorvirex.rent.databinding.ActivityHelpCenterBinding;
import com.lorvirex.rent.ui.fragment.HelpListFragment;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends AppBindBaseActivity<ActivityHelpCenterBinding> {

    public static void start() {
        ActivityUtils.startActivity(HelpCenterActivity.class);
    }

    /**
     * Help types in response order; entry i backs tab i and fragment i.
     */
    private final List<HelpTypeEntity> helpTypeEntities = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private PageAdapter pageAdapter;

    @Override
    protected void onDoSelf() {
        StatusBarUtil.setDarkMode(this);

        setTitle("帮助中心");

        // Created over the still-empty fragments list, so pages appear only when helps appends
        // fragments and notifies the adapter.
        pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        mBinding.vPager.setAdapter(pageAdapter);

        helps();
    }

    @Override
    protected void addListener() {
        mBinding.vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab matching a swiped page; the tab listener below handles
                // the other direction.
                mBinding.tbMenus.selectTab(mBinding.tbMenus.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mBinding.tbMenus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab also sets the pager to that tab's position.
                mBinding.vPager.setCurrentItem(tab.getPosition());
            }
        });
    }

    private void helps() {
        HttpUtils.getServices()
                .helps()
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<HelpTypeEntity>>() {
                    @Override
                    public void onSuccess(List<HelpTypeEntity> datas) {
                        helpTypeEntities.clear();
                        if (datas != null) helpTypeEntities.addAll(datas);

                        // Each type adds its tab and its fragment together, so types A and B give
                        // tabs 0 and 1 and fragments 0 and 1 with matching ids; the adapter is
                        // notified after each addition.
                        for (int i = 0; i < helpTypeEntities.size(); i++) {
                            HelpTypeEntity helpTypeEntity = helpTypeEntities.get(i);
                            mBinding.tbMenus.addTab(mBinding.tbMenus.newTab().setText(helpTypeEntity.getName()));
                            fragments.add(new HelpListFragment(helpTypeEntity.getId()));

                            pageAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help_center;
    }
}
