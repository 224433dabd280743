/*
 * Shows a list of CommonEntity rows, each with a selected or unselected icon and the entity's
 * title. It also keeps a separate list of chosen entities: setSelectDatas and setSelectData add to
 * it, and removeSelectData takes entries out. Entities in that list are matched by title, not by
 * identity, so two entities with the same title count as one. The icon in convert reads only the
 * entity's own isSelect flag, so changing the chosen list does not repaint any row by itself.
 */
package com.lorvirex.rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.banner.CommonEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<CommonEntity, BaseViewHolder> {
    private boolean singleSelect;
    /**
     * Chosen entities; setSelectData keeps their titles unique, but setSelectDatas appends without
     * that check.
     */
    private List<CommonEntity> selectDatas=new ArrayList<>();
    public SelectAdapter(List<CommonEntity> data,boolean singleSelect) {
        super(R.layout.item_select,data);
        this.singleSelect=singleSelect;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommonEntity itemData) {
        baseViewHolder.setImageResource(R.id.img_select,itemData.isSelect()?R.mipmap.ic_menu_selected:R.mipmap.ic_menu_unselect)
                .setText(R.id.tv_name,itemData.getTitle());
    }

    public boolean isSingleSelect() {
        return singleSelect;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public List<CommonEntity> getSelectDatas() {
        return selectDatas;
    }

    public void setSelectDatas(List<CommonEntity> selectDatas) {
        if (selectDatas!=null){
            this.selectDatas.addAll(selectDatas);
        }

    }

    //设置选中数据
    public void setSelectData(CommonEntity newData){
        // In single-select mode the first entity added blocks every later one until
        // removeSelectData empties the list.
        if (singleSelect && selectDatas.size()>=1){
            return;
        }
        if (newData!=null){
            boolean exist=false;
            for (CommonEntity itemEntity:selectDatas){
                if (itemEntity.getTitle().equals(newData.getTitle())){
                    exist=true;
                }
            }
            if (!exist){
                selectDatas.add(newData);
            }
        }
    }

    //设置未选数据
    public void removeSelectData(CommonEntity ent){
        if (ent!=null){
            CommonEntity removeEnt=null;
            for (CommonEntity itemEntity:selectDatas){
                // The loop does not stop at a match, so if several entries share the title, the
                // last one found is the one removed, and only that one.
                if (itemEntity.getTitle().equals(ent.getTitle())){
                    removeEnt=itemEntity;
                }
            }
            if (removeEnt!=null){
                selectDatas.remove(removeEnt);
            }
        }
    }
}
