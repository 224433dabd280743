/*
 * Lists the user's invoice-title records and lets the user pick one or open one for editing. start
 * stores a callback in a static field. Tapping a row passes that record to the callback when one
 * is set and closes the list, tapping the img_update child opens InvoiceTtActivity for it, and
 * tvAddTt opens it with null for a new record. The list is reloaded on every onResume, so changes
 * made in InvoiceTtActivity appear when the user returns.
 */
package com.lorvirex.rent.ui.activity.invoice;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.invoice.InvoiceTtAdapter;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.invoice.InvoiceInfoEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.databinding.ActivityInvoiceTtManagerBinding;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class InvoiceTtManagerActivity extends AppBindBaseActivity<ActivityInvoiceTtManagerBinding> {
    /**
     * Kept from the last start call; may be null, in which case a row tap just closes the screen.
     */
    private static SimpleCallBack<InvoiceInfoEntity> simpleCallBack;
    /**
     * Shared with the adapter, so it is refilled in place; being final, the instance is never
     * replaced.
     */
    private final List<InvoiceInfoEntity> invoiceTTs = new ArrayList<>();
    private InvoiceTtAdapter invoiceTtAdapter;

    public static void start(SimpleCallBack<InvoiceInfoEntity> simpleCallBack) {
        InvoiceTtManagerActivity.simpleCallBack = simpleCallBack;
        ActivityUtils.startActivity(InvoiceTtManagerActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("抬头管理");
        invoiceTtAdapter = new InvoiceTtAdapter(invoiceTTs);
        mBinding.rvList.setAdapter(invoiceTtAdapter);
    }

    private void invoiceTts() {
        HttpUtils.getServices().invoiceTt(DataUtils.getUserId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<List<InvoiceInfoEntity>>() {
                    @Override
                    public void onSuccess(List<InvoiceInfoEntity> invoiceTTBeans) {
                        // Cleared first so repeated onResume loads replace the rows instead of
                        // appending to them; a null response leaves the list empty.
                        invoiceTTs.clear();
                        if (invoiceTTBeans != null) {
                            invoiceTTs.addAll(invoiceTTBeans);
                        }
                        invoiceTtAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void addListener() {
        mBinding.tvAddTt.setOnClickListener(view -> InvoiceTtActivity.start(null));
        // Uses the adapter built in onDoSelf, so onDoSelf must have run first or this would
        // dereference null.
        invoiceTtAdapter.addChildClickViewIds(R.id.img_update);
        invoiceTtAdapter.setOnItemChildClickListener((adapter, view, position) -> InvoiceTtActivity.start(invoiceTTs.get(position)));
        invoiceTtAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (simpleCallBack != null) {
                simpleCallBack.callBack(invoiceTTs.get(position));
            }
            finish();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        invoiceTts();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_tt_manager;
    }
}
