/*
 * Binds each InvoiceInfoEntity to an item_invoice_tt row whose tv_title shows two labelled lines:
 * the invoice title name and the credit code.
 */
package com.lorvirex.rent.adapter.invoice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.invoice.InvoiceInfoEntity;

import java.util.List;

public class InvoiceTtAdapter extends BaseQuickAdapter<InvoiceInfoEntity, BaseViewHolder> {

    public InvoiceTtAdapter(List<InvoiceInfoEntity> data) {
        super(R.layout.item_invoice_tt, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InvoiceInfoEntity invoiceTTBean) {
        baseViewHolder.setText(R.id.tv_title, getInfo(invoiceTTBean));
    }

    private String getInfo(InvoiceInfoEntity invoiceTTBean) {
        // A null title or code shows as the text "null" through string concatenation.
        return "抬头名称: " + invoiceTTBean.getTitle() + "\n" + "信用代码: " + invoiceTTBean.getShxydm();
    }

}
