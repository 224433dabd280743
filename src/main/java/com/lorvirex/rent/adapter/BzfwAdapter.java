/*
 * Renders protocol items as expandable rows in which optional items can be checked one at a time.
 * convert binds title, content, price and check icon, and attaches click handlers that change the
 * item's open and checked flags in place and then redraw the whole list. curSelectProtocol records
 * the last optional item toggled, so checking a different one unchecks it, and simpleCallBack
 * tells the owner after each toggle. When showSelect is false, the arrow, the needed label and the
 * check icon are hidden, content is always shown, and clicks do nothing.
 */
package com.lorvirex.rent.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.car.RentProtocolEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.List;

public class BzfwAdapter extends BaseQuickAdapter<RentProtocolEntity, BaseViewHolder> {

    /**
     * The last optional item toggled by a click; it may now be unchecked. It is null until the
     * first toggle.
     */
    private RentProtocolEntity curSelectProtocol;
    private SimpleCallBack simpleCallBack;
    /**
     * setShowSelect only stores this flag; rows already bound keep their old state until the list
     * is redrawn.
     */
    private boolean showSelect = true;

    public BzfwAdapter(List<RentProtocolEntity> rentProtocolEntities, SimpleCallBack simpleCallBack) {
        super(R.layout.item_bzfw, rentProtocolEntities);
        this.simpleCallBack = simpleCallBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, RentProtocolEntity item) {
        View openStatus = holder.getView(R.id.v_open_status);
        // The arrow is rotated 90 degrees when the item is open and 270 degrees when it is closed.
        openStatus.setRotation(item.isOpen() ? 90 : 270);
        openStatus.setVisibility(showSelect ? View.VISIBLE : View.GONE);

        // While selection is on, content shows only for open items, the needed label only for
        // required items, and the check icon only for optional items.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_price, "¥" + PriceUtils.getNotEndZeroNum(item.getPrice()))
                .setGone(R.id.tv_content, !item.isOpen() && showSelect)
                .setGone(R.id.tv_needed, !item.getRequired() || !showSelect)
                .setGone(R.id.img_check, item.getRequired() || !showSelect)
                .setImageResource(R.id.img_check, item.isChecked() ? R.mipmap.ic_menu_selected : R.mipmap.ic_menu_unselect);


        holder.getView(R.id.ll_select).setOnClickListener(v -> {
            if (showSelect) {
                //仅非必选项可切换
                if (!item.getRequired()) {
                    // Unchecks the previously toggled item when a different item is clicked;
                    // clicking the same item skips this, so a second click just toggles it off.
                    if (curSelectProtocol != null && curSelectProtocol != item) {
                        curSelectProtocol.setChecked(false);
                    }
                    item.setChecked(!item.isChecked());
                    curSelectProtocol = item;
                    if (simpleCallBack != null) {
                        // No data is passed, so the new selection exists only in the items'
                        // checked flags.
                        simpleCallBack.callBack(null);
                    }
                    // The whole list is redrawn because the row of the previous selection may also
                    // have changed.
                    notifyDataSetChanged();
                }
            }
        });

        holder.getView(R.id.ll_title).setOnClickListener(v -> {
            if (showSelect) {
                // Flips only this item's expanded flag; the other rows keep theirs.
                item.setOpen(!item.isOpen());
                notifyDataSetChanged();
            }
        });

    }

    public boolean isShowSelect() {
        return showSelect;
    }

    public void setShowSelect(boolean showSelect) {
        this.showSelect = showSelect;
    }
}
