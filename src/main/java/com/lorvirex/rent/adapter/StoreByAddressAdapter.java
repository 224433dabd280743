/*
 * Lists stores grouped by district, one district per row. Each row map's first key is a district
 * code, shown as the name looked up in the addresses given to setAddressBeans, above a nested list
 * of that district's stores. Tapping a store passes that StoreEntity to the callback given to the
 * constructor.
 */
package com.lorvirex.rent.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.StoreEntity;
import com.lorvirex.rent.bean.address.AddressBean;
import com.lorvirex.rent.common.SimpleCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreByAddressAdapter extends BaseQuickAdapter<Map<String, List<StoreEntity>>, BaseViewHolder> {
    private final List<AddressBean> addressBeans=new ArrayList<>();
    private SimpleCallBack<StoreEntity> simpleCallBack;
    public StoreByAddressAdapter(List<Map<String, List<StoreEntity>>> data, SimpleCallBack<StoreEntity> simpleCallBack) {
        super(R.layout.item_store_by_address, data);
        this.simpleCallBack=simpleCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, List<StoreEntity>> item) {
        // Only the first key is read, so any further keys in a row map are ignored.
        String districtCode=item.keySet().iterator().next();
        helper.setText(R.id.tv_district,getDistrictName(districtCode));
        List<StoreEntity> stores=item.get(districtCode);
        // A new inner adapter is built on every bind, so the nested list and its click listener
        // both index this row's own store list.
        StoreByAddressStoreAdapter storeAdapter=new StoreByAddressStoreAdapter(stores);
        RecyclerView rvStores=helper.getView(R.id.rv_stores);
        rvStores.setAdapter(storeAdapter);
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (stores!=null){
                simpleCallBack.callBack(stores.get(position));
            }
        });
    }

    public void setAddressBeans(List<AddressBean> addressBeans) {
        // Appends rather than replaces, and names are looked up at bind time, so rows bound before
        // this call show no district name until they rebind.
        this.addressBeans.addAll(addressBeans);
    }

    private String getDistrictName(String code){
        // Linear search by code that falls back to an empty string when no address matches.
        for (int i=0;i<addressBeans.size();i++){
            AddressBean addressBean=addressBeans.get(i);
            if (addressBean.getCode().equals(code)){
                return addressBean.getName();
            }
        }
        return "";
    }
}
