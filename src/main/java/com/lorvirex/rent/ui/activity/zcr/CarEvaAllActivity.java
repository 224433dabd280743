/*
 * Shows every evaluation for one store and model. start stores both ids in static fields and
 * launches the activity. onDoSelf attaches an OrderEvaAdapter over orderEvaEntities and calls
 * getEvas, which fetches orderEva(storeId, modelId), appends the result and refreshes the adapter.
 */
package com.lorvirex.rent.ui.activity.zcr;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.OrderEvaAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.order.OrderEvaEntity;
import com.lorvirex.rent.databinding.ActivityCarEvaAllBinding;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class CarEvaAllActivity extends AppBindBaseActivity<ActivityCarEvaAllBinding> {
    /**
     * Static so that start can hand the ids to the new instance without intent extras. They keep
     * the last values passed to start and are never cleared here.
     */
    private static long storeId;
    private static long modelId;
    /**
     * The adapter is built over this same list instance, so getEvas updates the display by
     * mutating the list and calling notifyDataSetChanged.
     */
    private final List<OrderEvaEntity> orderEvaEntities = new ArrayList<>();
    private OrderEvaAdapter orderEvaAdapter;

    @Override
    protected void addListener() {

    }

    public static void start(long mStoreId, long mModelId) {
        storeId = mStoreId;
        modelId = mModelId;
        ActivityUtils.startActivity(CarEvaAllActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("全部评价");
        orderEvaAdapter = new OrderEvaAdapter(orderEvaEntities);
        mBinding.rvList.setAdapter(orderEvaAdapter);
        getEvas();
    }

    private void getEvas() {
        HttpUtils.getServices().orderEva(storeId, modelId)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<OrderEvaEntity>>() {
                    @Override
                    public void onSuccess(List<OrderEvaEntity> datas) {
                        // A null result adds nothing but still triggers a refresh. The list is
                        // appended to rather than cleared; getEvas is called only from onDoSelf.
                        if (datas != null) {
                            orderEvaEntities.addAll(datas);
                        }
                        orderEvaAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_eva_all;
    }
}
