/*
 * Shows a bottom popup that lists the given strings in a RecyclerView with dividers, and reports
 * the tapped row back to the caller. The list and the callback are fixed at construction. The list
 * view is looked up, and the adapter attached, only in onCreate, after the layout named by
 * getImplLayoutId has been inflated.
 */
package com.lorvirex.rent.ui.dialog.select;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.ui.cusView.DividerItemDecoration;

import java.util.List;

public class SelectDataPopupView extends BottomPopupView {
    private final SimpleCallBack<Integer> simpleCallBack;
    private final Context context;
    private final List<String> datas;
    private RecyclerView rvDatas;

    public SelectDataPopupView(Context context, List<String> datas, SimpleCallBack<Integer> simpleCallBack) {
        super(context);
        this.context = context;
        this.datas = datas;
        this.simpleCallBack = simpleCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rvDatas = findViewById(R.id.rv_datas);
        SelectDataAdapter selectDataAdapter = new SelectDataAdapter(datas);
        // Reports the row index rather than the string, so the caller maps it back into the same
        // list it passed in; a null callback makes taps do nothing.
        selectDataAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (simpleCallBack != null) {
                simpleCallBack.callBack(position);
            }
        });
        rvDatas.addItemDecoration(new DividerItemDecoration(context));
        rvDatas.setAdapter(selectDataAdapter);

    }

    @Override
    protected int getPopupHeight() {
        return super.getPopupHeight();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_data_popup;
    }
}
