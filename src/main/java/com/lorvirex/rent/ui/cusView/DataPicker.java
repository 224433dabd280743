/*
 * Bottom popup for choosing one string from a list. The constructor copies the given strings.
 * showData wraps them in a SelectDataPopupView shown through XPopup, and on a tap it dismisses the
 * popup and passes the tapped position to the callback.
 */
package com.lorvirex.rent.ui.cusView;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.ui.dialog.select.SelectDataPopupView;

import java.util.ArrayList;
import java.util.List;

public class DataPicker {
    private final Context context;
    private final SimpleCallBack<Integer> callBack;
    /**
     * This is the picker's own list, filled by the constructor, so later adds or removes on the
     * caller's list do not change the choices shown.
     */
    private final List<String> datas = new ArrayList<>();
    private BasePopupView popupView;

    public DataPicker(Context context, List<String> datas, SimpleCallBack<Integer> callBack) {
        this.context = context;
        this.datas.clear();
        this.datas.addAll(datas);
        this.callBack = callBack;
    }

    public void showData() {
        // The lambda reads popupView when an item is tapped, after the assignment below, so
        // dismiss reaches the popup that is shown.
        SelectDataPopupView selectDataPopupView = new SelectDataPopupView(context, datas, (position) -> {
            if (popupView != null) {
                popupView.dismiss();
            }
            if (callBack != null) {
                // The callback receives the index, not the string, so the caller maps it back to
                // its own list.
                callBack.callBack(position);
            }
        });
        popupView = new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(selectDataPopupView)
                .show();
    }
}
