/*
 * Hosts the order list as five status pages in a ViewPager that is kept in step with a TabLayout,
 * plus a contact button. The time when loadData runs is kept as the start of a stay. If
 * refreshOrderList was called at least once, onDestroy reports that start time and the current
 * time to the server, labelled as the order list page.
 */
package com.lorvirex.rent.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.android.material.tabs.TabLayout;
import com.lib.common.base.BaseFragment;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.PageAdapter;
import com.lorvirex.rent.utils.ThirdUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {
    /**
     * Page order is fixed: status -1 at index 0, then statuses 1 to 4. The pager index is used
     * directly as a tab index and as an index into this list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private ViewPager v_pager;
    private TabLayout rg_menu;
    private View img_contact;
    private String beginTime;
    /**
     * Set by refreshOrderList; when that is never called, it stays false and no stay is reported.
     */
    private boolean uploadUserReside;

    @Override
    protected void loadData(View view) {
        beginTime = TimeUtils.getNowString();
        v_pager = view.findViewById(R.id.v_pager);
        rg_menu = (TabLayout) view.findViewById(R.id.rg_menu);
        img_contact = view.findViewById(R.id.img_contact);
        fragments.add(new OrderStatusFragment(-1));
        fragments.add(new OrderStatusFragment(1));
        fragments.add(new OrderStatusFragment(2));
        fragments.add(new OrderStatusFragment(3));
        fragments.add(new OrderStatusFragment(4));
        PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager(), fragments);
        // A limit equal to the page count keeps all five status pages alive, so switching tabs
        // does not recreate them.
        v_pager.setOffscreenPageLimit(fragments.size());
        v_pager.setAdapter(pageAdapter);
        v_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab, which fires onTabSelected and sets the pager
                // to the page it is already on.
                rg_menu.selectTab(rg_menu.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        rg_menu.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false switches pages without the scroll animation.
                v_pager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting repeats the jump, so a tap on the current tab still lands on its
                // page.
                v_pager.setCurrentItem(tab.getPosition(), false);
            }
        });
        img_contact.setOnClickListener(view1 -> ThirdUtils.xcxContact(getContext()));
    }

    /**
     * Refreshes only the visible page. The cast holds because every entry added in loadData is an
     * OrderStatusFragment, and the call needs loadData to have set v_pager first.
     */
    public void refreshOrderList(){
        ((OrderStatusFragment) fragments.get(v_pager.getCurrentItem())).refreshList();
        uploadUserReside = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    public void onDestroy() {
        if(uploadUserReside){
            userReside();
        }
        super.onDestroy();
    }

    private void userReside(){
        String endTime = TimeUtils.getNowString();
        // beginTime comes from loadData and endTime is the current time, both as strings from
        // TimeUtils.getNowString; the success handler only logs.
        HttpUtils.getServices().userReside(beginTime,endTime, "订单列表页")
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        LogUtils.d("订单列表页");
                    }
                });
    }
}
