/*
 * Builds the order creation binding from an inflated view tree. A static table assigns each view
 * id a slot in a 58-entry array, and the constructor fills that array with one walk of the tree
 * before passing the slots, cast to their types, to the parent's fields. The included title-save
 * layout is exposed as inTitle and registered as a contained child; it is the one observed field,
 * so a change reported for it sets a dirty bit. Invalidation, pending checks, lifecycle owner and
 * execution all pass on to inTitle, and the class has no variables or expressions of its own.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public class ActivityOrderCreateBindingImpl extends ActivityOrderCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the FrameLayout kept as mboundView0, and slot 1 holds a LinearLayout that
        // includes include_common_title_save, whose binding goes to slot 2. Slots 3 to 57 are the
        // 55 ids below, giving 58 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(1, 
            new String[] {"include_common_title_save"},
            new int[] {2},
            new int[] {R.layout.include_common_title_save});
        // Indices here must agree with the casts in the constructor. For example, tv_get_car_time
        // is stored at 52, and bindings[52] is cast to TextView and passed as tvGetCarTime.
        // Changing one side alone passes the wrong view or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_car, 3);
        sViewsWithIds.put(R.id.tv_car_name, 4);
        sViewsWithIds.put(R.id.ll_qh_car_info, 5);
        sViewsWithIds.put(R.id.tv_get_car_type, 6);
        sViewsWithIds.put(R.id.tv_get_car_store, 7);
        sViewsWithIds.put(R.id.tv_get_car_sm_spend, 8);
        sViewsWithIds.put(R.id.tv_return_car_type, 9);
        sViewsWithIds.put(R.id.tv_return_car_store, 10);
        sViewsWithIds.put(R.id.tv_return_car_sm_spend, 11);
        sViewsWithIds.put(R.id.tv_total_rent_days, 12);
        sViewsWithIds.put(R.id.fl_city_limit, 13);
        sViewsWithIds.put(R.id.tv_city_limit, 14);
        sViewsWithIds.put(R.id.tv_czr_title, 15);
        sViewsWithIds.put(R.id.tv_czr, 16);
        sViewsWithIds.put(R.id.tv_un_add_czr, 17);
        sViewsWithIds.put(R.id.tv_zcbx_help, 18);
        sViewsWithIds.put(R.id.rv_bzfw, 19);
        sViewsWithIds.put(R.id.tv_yj_help, 20);
        sViewsWithIds.put(R.id.rv_yj, 21);
        sViewsWithIds.put(R.id.fl_alipay_xy, 22);
        sViewsWithIds.put(R.id.img_alipay_xy_selected, 23);
        sViewsWithIds.put(R.id.et_company_code, 24);
        sViewsWithIds.put(R.id.tv_qy_no_zk, 25);
        sViewsWithIds.put(R.id.tv_qc_info, 26);
        sViewsWithIds.put(R.id.tv_area_info, 27);
        sViewsWithIds.put(R.id.ll_protocol, 28);
        sViewsWithIds.put(R.id.img_agree_protocol, 29);
        sViewsWithIds.put(R.id.tv_user_protocol, 30);
        sViewsWithIds.put(R.id.tv_price_title, 31);
        sViewsWithIds.put(R.id.tv_price, 32);
        sViewsWithIds.put(R.id.tv_yh_price, 33);
        sViewsWithIds.put(R.id.tv_fy_detail, 34);
        sViewsWithIds.put(R.id.tv_yhq_jf, 35);
        sViewsWithIds.put(R.id.tv_pay, 36);
        sViewsWithIds.put(R.id.tv_kj, 37);
        sViewsWithIds.put(R.id.fl_update_info, 38);
        sViewsWithIds.put(R.id.tv_get_title, 39);
        sViewsWithIds.put(R.id.tv_get_car_address, 40);
        sViewsWithIds.put(R.id.tv_get_address_title, 41);
        sViewsWithIds.put(R.id.tv_get_car_sm, 42);
        sViewsWithIds.put(R.id.img_get_car_sm, 43);
        sViewsWithIds.put(R.id.tv_select_get_car_store, 44);
        sViewsWithIds.put(R.id.cl_return_car_info, 45);
        sViewsWithIds.put(R.id.tv_return_title, 46);
        sViewsWithIds.put(R.id.tv_return_car_address, 47);
        sViewsWithIds.put(R.id.tv_return_address_title, 48);
        sViewsWithIds.put(R.id.tv_select_return_car_store, 49);
        sViewsWithIds.put(R.id.tv_return_car_sm, 50);
        sViewsWithIds.put(R.id.img_return_car_sm, 51);
        sViewsWithIds.put(R.id.tv_get_car_time, 52);
        sViewsWithIds.put(R.id.tv_get_car_week, 53);
        sViewsWithIds.put(R.id.tv_return_car_time, 54);
        sViewsWithIds.put(R.id.tv_return_car_week, 55);
        sViewsWithIds.put(R.id.tv_total_rent_days_2, 56);
        sViewsWithIds.put(R.id.tv_verify_update, 57);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOrderCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds each view by its id or include position and returns the 58-slot array
        // unpacked below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0, for inTitle. Arguments follow
        // the parent's alphabetical parameter list, not slot order, so clReturnCarInfo comes from
        // slot 45 and etCompanyCode from slot 24.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.EditText) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[51]
            , (com.lorvirex.rent.databinding.IncludeCommonTitleSaveBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // inTitle is assigned inside the parent constructor, so it can only be registered as a
        // child after super returns.
        setContainedBinding(this.inTitle);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the include host are needed only for mapping; their layout tags are cleared
        // once read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run after inTitle and both views are set, since it calls into inTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts with all 64 bits set. This sets bit 1, the invalidate-all
                // bit, and replaces any pending bit 0; the value is nonzero either way, so a
                // rebind is scheduled.
                mDirtyFlags = 0x2L;
        }
        inTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has a dirty bit or inTitle reports pending work; inTitle is asked
        // outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so inTitle uses the same lifecycle owner.
        inTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is inTitle; any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeInTitle((com.lorvirex.rent.databinding.IncludeCommonTitleSaveBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInTitle(com.lorvirex.rent.databinding.IncludeCommonTitleSaveBinding InTitle, int fieldId) {
        // Only fieldId 0, the id for a change to the whole object, sets bit 0x1 and returns true
        // so a rebind follows; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so a change that arrives while inTitle executes sets a bit
            // again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
