/*
 * Lists the current user's violation records, fetched by user id, and opens a detail screen for a
 * tapped record. The adapter is bound to wzEntities in onDoSelf, so the request callback appends
 * into that same list and then notifies the adapter.
 */
package com.lorvirex.rent.ui.activity.center;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.WzListAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.WzEntity;
import com.lorvirex.rent.databinding.ActivityWzInfoBinding;
import com.lorvirex.rent.ui.activity.WzDetailActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class WzInfoActivity extends AppBindBaseActivity<ActivityWzInfoBinding> {
    private WzListAdapter wzListAdapter;
    private final List<WzEntity> wzEntities = new ArrayList<>();

    public static void start() {
        ActivityUtils.startActivity(WzInfoActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wz_info;
    }

    @Override
    protected void onDoSelf() {
        setTitle("违章信息");
        wzListAdapter = new WzListAdapter(wzEntities);
        mBinding.rvList.setAdapter(wzListAdapter);
        wzList();
    }

    @Override
    protected void addListener() {
        // position maps straight into wzEntities because the adapter shows that list.
        wzListAdapter.setOnItemClickListener((adapter, view, position) ->
                WzDetailActivity.start(wzEntities.get(position)));
    }

    private void wzList() {
        HttpUtils.getServices()
                .clwz(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<WzEntity>>() {
                    @Override
                    public void onSuccess(List<WzEntity> wzEntities1) {
                        // A null response leaves the list empty but still refreshes the adapter.
                        if (wzEntities1 != null) {
                            wzEntities.addAll(wzEntities1);
                        }
                        wzListAdapter.notifyDataSetChanged();
                    }
                });
    }
}
