/*
 * Lists activity packages from the server and opens a detail screen for the tapped one. The
 * adapter is bound to activityPackageEntities before the request is sent, so the asynchronous
 * response only has to append rows and notify the adapter.
 */
package com.lorvirex.rent.ui.activity.banner;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.HdtcAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.ActivityPackageEntity;
import com.lorvirex.rent.databinding.ActivityHdtcBinding;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HdtcActivity extends AppBindBaseActivity<ActivityHdtcBinding> {

    public static void start() {
        ActivityUtils.startActivity(HdtcActivity.class);
    }

    private HdtcAdapter hdtcAdapter;

    private final List<ActivityPackageEntity> activityPackageEntities = new ArrayList<>();

    @Override
    protected void onDoSelf() {
        setTitle("活动套餐");

        hdtcAdapter = new HdtcAdapter(activityPackageEntities);
        mBinding.rvList.setAdapter(hdtcAdapter);

        hdtc();
    }

    @Override
    protected void addListener() {
        // Position indexes straight into the list the adapter shows, so rows and indexes match as
        // long as the list only changes alongside an adapter notification.
        hdtcAdapter.setOnItemClickListener((adapter, view, position) -> {
            HdtcDetailActivity.start(activityPackageEntities.get(position));
        });
    }

    /**
     * Requests packages with the "id-desc" order string and 1 as the second argument, then keeps
     * only entries with status 1; a response with statuses 1, 0, 1 adds two rows.
     */
    private void hdtc() {
        HttpUtils.getServices()
                .activityPackage("id-desc", 1)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<ActivityPackageEntity>>() {
                    @Override
                    public void onSuccess(List<ActivityPackageEntity> ses) {
                        if (ses != null) {
                            for (ActivityPackageEntity activityPackageEntity : ses) {
                                if (activityPackageEntity.getStatus() == 1) {
                                    activityPackageEntities.add(activityPackageEntity);
                                }
                            }
                        }

                        // Runs even for a null response, in which case the list is unchanged.
                        hdtcAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_hdtc;
    }
}
