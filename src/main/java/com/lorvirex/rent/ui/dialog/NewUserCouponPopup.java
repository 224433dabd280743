/*
 * Lists the coupons passed in and claims all of them with one request when the get button is
 * tapped. A successful response shows a toast and closes the popup.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.yhq.NewUserCouponAdapter;
import com.lorvirex.rent.bean.yhq.CouponEntity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

public class NewUserCouponPopup extends CenterPopupView {

	private RecyclerView rvList;
	private NewUserCouponAdapter newUserCouponAdapter;
	/**
	 * Private copy of the caller's list, so later changes to that list do not change what is shown
	 * or claimed. A null list leaves it empty.
	 */
	private final List<CouponEntity> couponEntities= new ArrayList<>();
	private final Context context;

	public NewUserCouponPopup(@NonNull Context context,List<CouponEntity> couponEntities) {
		super(context);
		this.context = context;
		if(couponEntities != null) {
			this.couponEntities.addAll(couponEntities);
		}
	}
	
	
	@Override
	protected void onCreate() {
		super.onCreate();
		findViewById(R.id.tv_get).setOnClickListener(v->{
			// Each id is turned into a string, and DataUtils.parseListToStr joins them into one
			// request argument. With no coupons the request is still sent, with an empty list.
			List<String> stringList = new ArrayList<>();
			for (CouponEntity couponEntity :couponEntities) {
				stringList.add(""+couponEntity.getId());
			}
			HttpUtils.getServices().couponGet(DataUtils.parseListToStr(stringList))
					.compose(HttpUtils.schedulersTransformer()).subscribe(new BaseConsumer<Object>() {
						// Only success is handled here. Failures go to BaseConsumer's own
						// handling, and the popup stays open.
						@Override
						public void onSuccess(Object o) {
							CToastUtils.showShort("领取成功");
							NewUserCouponPopup.this.dismiss();
						}
					});
		});
		
		rvList = findViewById(R.id.rv_list);
		// The adapter is built over the same internal list that the claim request reads.
		newUserCouponAdapter = new NewUserCouponAdapter(couponEntities);
		rvList.setAdapter(newUserCouponAdapter);
		
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.popup_coupon_newuser;
	}

	public void showNewUserCoupon() {
		new XPopup.Builder(context)
				.enableDrag(false)
				.autoDismiss(true)
				.popupPosition(PopupPosition.Bottom)
				.asCustom(this)
				.show();
	}
}
