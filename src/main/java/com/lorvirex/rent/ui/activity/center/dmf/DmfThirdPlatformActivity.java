/*
 * Shows a list of platform entries for selection and hands the chosen one back to a callback
 * supplied by the caller. `start` stores the list and callback in static fields before launching,
 * so the new instance can read them. `addListener` toggles an item's selection and confirms it.
 * `onDestroy` empties the shared list once the screen is finishing.
 */
package com.lorvirex.rent.ui.activity.center.dmf;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.SelectAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityThirdPlatformBinding;
import com.lorvirex.rent.utils.CToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DmfThirdPlatformActivity extends AppBindBaseActivity<ActivityThirdPlatformBinding> {

    /**
     * `start` appends to this list rather than replacing it, so entries pile up until `onDestroy`
     * clears them.
     */
    private static List<CommonEntity> platforms = new ArrayList<>();
    private static SimpleCallBack<CommonEntity> simpleCallBack;
    private SelectAdapter selectAdapter;

    public static void start(List<CommonEntity> data, SimpleCallBack<CommonEntity> callBack) {
        if (data != null) {
            // Null data leaves the list as it was.
            platforms.addAll(data);
        }
        simpleCallBack = callBack;
        ActivityUtils.startActivity(DmfThirdPlatformActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_third_platform;
    }

    @Override
    protected void onDoSelf() {
        setTitle("选择第三方平台");
        selectAdapter = new SelectAdapter(platforms, true);
        mBinding.rvList.setAdapter(selectAdapter);
    }

    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> {
            if (simpleCallBack != null) {
                // This local shadows the static list and holds the adapter's selection.
                List<CommonEntity> platforms = selectAdapter.getSelectDatas();
                // With nothing selected, a toast is shown and the screen stays open.
                if (platforms.size() <= 0) {
                    CToastUtils.showShort("请选择平台");
                    return;
                }
                // Only the first selected entry is returned.
                simpleCallBack.callBack(platforms.get(0));
                finish();
            }
        });
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonEntity platform = platforms.get(position);
            if (platform.isSelect()) {
                platform.setSelect(false);
                // Clearing before adding keeps at most one entry in the adapter's selection list.
                selectAdapter.getSelectDatas().clear();
                selectAdapter.removeSelectData(platform);
            } else {
                platform.setSelect(true);
                selectAdapter.getSelectDatas().clear();
                selectAdapter.setSelectData(platform);
            }
            selectAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // `isFinishing` is false when the activity is destroyed only to be recreated, so the list
        // survives that case.
        if(platforms!=null && isFinishing()){
            platforms.clear();
        }
    }
}
