/*
 * Edits or creates one invoice-title record. start stores the record, or null for a new one, in a
 * static field before launching. onDoSelf fills the form from that record and picks which buttons
 * show. submit checks the inputs, builds a parameter map and sends an add request when the static
 * record is null, or an update request otherwise. fpType is set from the record and then from the
 * radio group; it decides which field group is visible and which optional fields submit reads.
 * Delete, shown only for an existing record, asks through VerifyCancelPopup before calling the
 * service, and each successful request closes the screen.
 */
package com.lorvirex.rent.ui.activity.invoice;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.lorvirex.rent.R;
import com.lorvirex.rent.base.AppBindBaseActivity;
import com.lorvirex.rent.bean.invoice.InvoiceInfoEntity;
import com.lorvirex.rent.databinding.ActivityInvoiceTtBinding;
import com.lorvirex.rent.ui.dialog.VerifyCancelPopup;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.HashMap;
import java.util.Map;

public class InvoiceTtActivity extends AppBindBaseActivity<ActivityInvoiceTtBinding> {
    /**
     * Handed over by start rather than through the Intent; it stays set until the next start call,
     * and null means a new record is being created.
     */
    private static InvoiceInfoEntity invoiceTTBean;
    /**
     * Defaults to "pt" for a new record; onDoSelf replaces it with the record's type when editing,
     * and the radio group replaces it on each change.
     */
    private String fpType = "pt";

    /**
     * Pass null to open an empty form for adding; pass an existing record to edit or delete it.
     */
    public static void start(InvoiceInfoEntity invoiceTTBean) {
        InvoiceTtActivity.invoiceTTBean = invoiceTTBean;
        ActivityUtils.startActivity(InvoiceTtActivity.class);
    }

    @Override
    protected void onDoSelf() {
        setTitle("发票信息");
        // With a record, the form is prefilled and delete plus submit are offered; without one
        // only tvVerify shows, and INVISIBLE rather than GONE keeps the hidden buttons' space in
        // the layout.
        if (invoiceTTBean != null) {
            mBinding.etInputTt.setText(invoiceTTBean.getTitle());
            mBinding.etInputSh.setText(invoiceTTBean.getShxydm());
            mBinding.etInputEmail.setText(invoiceTTBean.getEmail());
            mBinding.etInputZcdz.setText(invoiceTTBean.getFpAddress());
            mBinding.etInputZcdh.setText(invoiceTTBean.getZcdh());
            mBinding.etInputYhzh.setText(invoiceTTBean.getYhzh());
            mBinding.etInputKfyh.setText(invoiceTTBean.getKhyh());
            fpType = invoiceTTBean.getType();
            // A type other than "pt" or "zz" hides both groups.
            mBinding.llType1.setVisibility("pt".equals(fpType) ? View.VISIBLE : View.GONE);
            mBinding.llType2.setVisibility("zz".equals(fpType) ? View.VISIBLE : View.GONE);
            mBinding.tvDelete.setVisibility(View.VISIBLE);
            mBinding.tvSubmit.setVisibility(View.VISIBLE);
            mBinding.tvVerify.setVisibility(View.GONE);
        } else {
            mBinding.tvDelete.setVisibility(View.INVISIBLE);
            mBinding.tvSubmit.setVisibility(View.INVISIBLE);
            mBinding.tvVerify.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void addListener() {
        mBinding.tvDelete.setOnClickListener(view -> {
            if (invoiceTTBean != null) {
                // The delete request is sent only when the popup passes true; on success a toast
                // is shown and the screen closes.
                new VerifyCancelPopup(this, "确认删除吗？", popup -> { if (popup) HttpUtils.getServices().deleteInvoiceTt(
                        invoiceTTBean.getId())
                        .compose(HttpUtils.schedulersTransformer())
                        .subscribe(new BaseConsumer<InvoiceInfoEntity>() {
                            @Override
                            public void onSuccess(InvoiceInfoEntity invoiceTTBean) {
                                CToastUtils.showShort(R.string.success);
                                finish();
                            }
                        }); }).showVerify();
            }
        });
        // Only rb_type_1 and rb_type_2 change fpType; any other id leaves fpType and both groups'
        // visibility as they were.
        mBinding.rgType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_type_1:
                    fpType = "pt";
                    mBinding.llType1.setVisibility(View.VISIBLE);
                    mBinding.llType2.setVisibility(View.GONE);
                    break;
                case R.id.rb_type_2:
                    fpType = "zz";
                    mBinding.llType1.setVisibility(View.GONE);
                    mBinding.llType2.setVisibility(View.VISIBLE);
                    break;
            }
        });
        // Both buttons run the same submit; which request it sends depends on invoiceTTBean, not
        // on the button pressed.
        mBinding.tvSubmit.setOnClickListener(view -> submit());
        mBinding.tvVerify.setOnClickListener(view -> submit());
    }

    /**
     * The fixed keys ttlx, type and uid go in first, then title and shxydm, which are required: an
     * empty one shows a toast and returns before any request. Example: title "ABC" with a blank
     * shxydm stops at the second check and nothing is sent.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        map.put("ttlx", "gs");
        map.put("type", fpType);
        map.put("uid", DataUtils.getUserId());
        String title = mBinding.etInputTt.getText().toString().trim();
        String shxydm = mBinding.etInputSh.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            CToastUtils.showShort("请填写发票抬头");
            return;
        }
        if (TextUtils.isEmpty(shxydm)) {
            CToastUtils.showShort("请填写统一社会信用代码");
            return;
        }
        map.put("title", title);
        map.put("shxydm", shxydm);
        // For "pt" only the email is read, and it is optional: a blank one is skipped, but
        // non-blank text that fails RegexUtils.isEmail aborts the submit. Any other fpType takes
        // the else branch.
        if ("pt".equals(fpType)) {
            String email = mBinding.etInputEmail.getText().toString().trim();
            if (!TextUtils.isEmpty(email)) {
                if (!RegexUtils.isEmail(email)) {
                    CToastUtils.showShort("请输入正确的邮箱格式");
                    return;
                }
                map.put("email", email);
            }
        } else {
            String zcd = mBinding.etInputZcdz.getText().toString().trim();
            String zcdh = mBinding.etInputZcdh.getText().toString().trim();
            String yhzh = mBinding.etInputYhzh.getText().toString().trim();
            String khyh = mBinding.etInputKfyh.getText().toString().trim();
            // Each of the four fields is put in the map only when non-blank, so cleared fields are
            // left out rather than sent empty, and fields of the hidden group are never read.
            if (!TextUtils.isEmpty(zcd)) {
                map.put("zcd", zcd);
            }
            if (!TextUtils.isEmpty(zcdh)) {
                map.put("zcdh", zcdh);
            }
            if (!TextUtils.isEmpty(yhzh)) {
                map.put("yhzh", yhzh);
            }
            if (!TextUtils.isEmpty(khyh)) {
                map.put("khyh", khyh);
            }
        }
        // A null record means add; otherwise the update targets the record's id. Only the update
        // shows a success toast before closing.
        if (invoiceTTBean == null) {
            HttpUtils.getServices().addInvoiceTt(map)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<InvoiceInfoEntity>() {
                        @Override
                        public void onSuccess(InvoiceInfoEntity invoiceTTBean) {
                            finish();
                        }
                    });
        } else {
            HttpUtils.getServices().updateInvoiceTt(invoiceTTBean.getId(), map)
                    .compose(HttpUtils.schedulersTransformer())
                    .subscribe(new BaseConsumer<InvoiceInfoEntity>() {
                        @Override
                        public void onSuccess(InvoiceInfoEntity invoiceTTBean) {
                            CToastUtils.showShort(R.string.success);
                            finish();
                        }
                    });
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_tt;
    }
}
