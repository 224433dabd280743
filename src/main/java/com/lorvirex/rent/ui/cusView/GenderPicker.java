/*
 * Bottom popup for picking a gender string from a resource array. showGender uses the
 * gender_ignore array when publishDemand is true and the gender array otherwise, shows it in a
 * SelectDataPopupView through XPopup, and on a tap dismisses the popup and returns the chosen
 * text.
 */
package com.lorvirex.rent.ui.cusView;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.ui.dialog.select.SelectDataPopupView;

import java.util.Arrays;
import java.util.List;

public class GenderPicker {
    private final Context context;
    private final SimpleCallBack<String> callBack;
    private BasePopupView popupView;
    /**
     * Fixed at construction; showGender reads it to choose between the two string arrays.
     */
    private final boolean publishDemand;

    public GenderPicker(Context context, boolean publishDemand, SimpleCallBack<String> callBack) {
        this.context = context;
        this.publishDemand = publishDemand;
        this.callBack = callBack;
    }

    public void showGender() {
        List<String> items = publishDemand ? Arrays.asList(StringUtils.getStringArray(R.array.gender_ignore))
                : Arrays.asList(StringUtils.getStringArray(R.array.gender));
        SelectDataPopupView selectDataPopupView = new SelectDataPopupView(context, items, (position) -> {
            if (popupView != null) {
                popupView.dismiss();
            }
            if (callBack != null) {
                // Unlike DataPicker, the callback gets the item's text, looked up in the same
                // items list the popup displays.
                callBack.callBack(items.get(position));
            }
        });
        // Drag is off and the popup is anchored at the bottom. popupView is stored so the tap
        // handler above can dismiss it.
        popupView = new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(selectDataPopupView)
                .show();
    }
}
