/*
 * Multi-select picker for charge items, loaded from the commons endpoint with type "dmfsfx" and
 * shown through SelectAdapter. Each tap keeps an item's isSelect flag and the adapter's selection
 * list in step. Confirming passes that selection list to the static callback set by start() and
 * closes the screen.
 */
package com.lorvirex.rent.ui.activity.center.dmf;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.SelectAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.banner.CommonEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityThirdPlatformSfxBinding;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DmfSfxActivity extends AppBindBaseActivity<ActivityThirdPlatformSfxBinding> {

    private SelectAdapter selectAdapter;
    /**
     * Set by start() just before launching; if it is null, confirming does nothing.
     */
    private static SimpleCallBack<List<CommonEntity>> simpleCallBack;

    public static void start(SimpleCallBack<List<CommonEntity>> callBack) {
        simpleCallBack = callBack;
        ActivityUtils.startActivity(DmfSfxActivity.class);
    }

    /**
     * Holds the loaded charge items; the adapter shows this same list.
     */
    private final List<CommonEntity> platforms = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_third_platform_sfx;
    }

    @Override
    protected void onDoSelf() {
        setTitle("收费项目");
        Map<String, Object> params = new HashMap<>();
        params.put("type", "dmfsfx");
        HttpUtils.getServices().commons(params).compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<List<CommonEntity>>() {
            @Override
            public void onSuccess(List<CommonEntity> data) {
                if (data != null) {
                    platforms.addAll(data);
                }
                // Notifying here depends on selectAdapter having been assigned below before this
                // callback runs.
                selectAdapter.notifyDataSetChanged();
            }
        });
        selectAdapter = new SelectAdapter(platforms, false);
        mBinding.rvList.setAdapter(selectAdapter);
    }

    @Override
    protected void addListener() {
        mBinding.tvVerify.setOnClickListener(v -> {
            if (simpleCallBack != null) {
                // Items the user ticked; with none, a toast is shown and the screen stays open.
                List<CommonEntity> sfxms = selectAdapter.getSelectDatas();
                if (sfxms.size() <= 0) {
                    CToastUtils.showShort("请选择收费项目");
                    return;
                }
                simpleCallBack.callBack(sfxms);
                finish();
            }
        });
        // Nothing is cleared on a tap, so any number of items can stay selected at once.
        selectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonEntity platform = platforms.get(position);
            if (platform.isSelect()) {
                platform.setSelect(false);
                selectAdapter.removeSelectData(platform);
            } else {
                platform.setSelect(true);
                selectAdapter.setSelectData(platform);
            }
            selectAdapter.notifyDataSetChanged();
        });
    }
}
