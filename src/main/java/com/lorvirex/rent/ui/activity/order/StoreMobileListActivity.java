/*
 * Shows a store's phone contacts and dials the chosen number after confirmation. start() stores
 * the store id and name statically, onDoSelf requests the list once and appends it to the
 * adapter's list, and tapping a row passes that contact's getFzrdh value to call(). call() builds
 * a confirmation dialog through DialogClient, and contact() dials at once if CALL_PHONE is
 * granted, or first requests the phone permission group and dials only after it is granted. A
 * permanent denial opens the app's settings page.
 */
package com.lorvirex.rent.ui.activity.order;

import android.Manifest;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.StoreMobileListAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.store.StoreMobileEntity;
import com.lorvirex.rent.databinding.ActivityStoreMobileListBinding;
import com.lorvirex.rent.ui.dialog.DialogClient;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class StoreMobileListActivity extends AppBindBaseActivity<ActivityStoreMobileListBinding> {

    private static long storeId;
    private static String storeName;
    /**
     * The adapter is built on this instance, so rows appear only after it is filled in place and
     * notified.
     */
    private ArrayList<StoreMobileEntity> storeMobiles = new ArrayList<>();
    private StoreMobileListAdapter storeMobileListAdapter;

    public static void start(long tempStoreId, String tempStoreName) {
        storeId = tempStoreId;
        storeName = tempStoreName;

        ActivityUtils.startActivity(StoreMobileListActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("门店电话");

        mBinding.tvStoreName.setText(storeName);
        storeMobileListAdapter = new StoreMobileListAdapter(storeMobiles);
        mBinding.rvList.setAdapter(storeMobileListAdapter);

        HttpUtils.getServices()
                .storeMobileList(storeId, 1, 1)
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<StoreMobileEntity>>() {
                    @Override
                    public void onSuccess(@NonNull List<StoreMobileEntity> datas) {
                        // The list is never cleared here, so it holds the single response loaded
                        // for this instance.
                        storeMobiles.addAll(datas);
                        storeMobileListAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void addListener() {
        storeMobileListAdapter.setOnItemClickListener((adapter, view, position) -> call(storeMobiles.get(position).getFzrdh()));
    }

    /**
     * The dialog shows the number through DataUtils.getSafeString while the raw value goes to
     * contact(); setCancelable(false) keeps it open until one of the buttons acts.
     */
    public void call(String strContact) {
        new DialogClient.Builder(this)
                .setContent(DataUtils.getSafeString(strContact))
                .setLeftText(StringUtils.getString(R.string.cancel))
                .setRightText(StringUtils.getString(R.string.verify))
                .setCancelable(false)
                .setLeftListener(view -> DialogClient.getDialog().dismiss())
                .setRightlListener(view -> contact(strContact))
                .build();
    }

    private void contact(String serviceTel) {
        if (PermissionUtils.isGranted(Manifest.permission.CALL_PHONE)) {
            // The dialog is fetched statically from DialogClient and dismissed before dialling.
            DialogClient.getDialog().dismiss();
            PhoneUtils.call(serviceTel);
        } else {
            // The rationale callback continues the request straight away without showing an
            // explanation first.
            PermissionUtils.permission(PermissionConstants.PHONE)
                    .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            DialogClient.getDialog().dismiss();
                            PhoneUtils.call(serviceTel);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                @NonNull List<String> permissionsDenied) {
                            // Only a permanent denial opens app settings; an ordinary denial does
                            // nothing and leaves the dialog showing.
                            if (!permissionsDeniedForever.isEmpty()) {
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }
                    }).request();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_mobile_list;
    }
}
