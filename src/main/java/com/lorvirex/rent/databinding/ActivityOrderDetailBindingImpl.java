/*
 * Concrete binding for activity_order_detail that finds every view in an inflated hierarchy and
 * hands the views to ActivityOrderDetailBinding. The static tables give each view a slot: slot 0
 * is the root, slot 1 the LinearLayout that holds the included include_common_title layout, slot 2
 * that include's own binding, and slots 3 to 55 the views listed by id. The public constructor
 * fills a 56-slot array through mapBindings, and the private constructor casts those slots into
 * the parent's parameters. With no variables and no observed fields, a rebind only clears the
 * dirty flag and forwards the work to the included title binding.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 56 is the slot count, one more than the highest index used (55), so every view has a
        // place. setIncludes records that the view in slot 1 contains one include, whose binding
        // goes to slot 2 and uses layout include_common_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        sIncludes.setIncludes(1, 
            new String[] {"include_common_title"},
            new int[] {2},
            new int[] {com.lorvirex.rent.R.layout.include_common_title});
        // Maps view ids to slots, and mapBindings stores each view it finds at its slot. For
        // example, R.id.tv_order_num goes to slot 3, and the private constructor casts slot 3 to
        // TextView and passes it as tvOrderNum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_order_num, 3);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_order_time, 4);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_car, 5);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_model_name, 6);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_model_info, 7);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_price, 8);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_user_introduce, 9);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_get_time, 10);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_get_address, 11);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_get_ly, 12);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_call_get_store, 13);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_nav_get_store, 14);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_return_time, 15);
        sViewsWithIds.put(com.lorvirex.rent.R.id.bv_update_return_hc_address, 16);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_return_address, 17);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_return_ly, 18);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_call_return_store, 19);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_nav_return_store, 20);
        sViewsWithIds.put(com.lorvirex.rent.R.id.fl_city_limit, 21);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_city_limit, 22);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_czr_info, 23);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_zcbx_help, 24);
        sViewsWithIds.put(com.lorvirex.rent.R.id.rv_bzfw, 25);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_yj_help, 26);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_yj_pay_type, 27);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_yj_pay_status, 28);
        sViewsWithIds.put(com.lorvirex.rent.R.id.rv_yj, 29);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_company_code, 30);
        sViewsWithIds.put(com.lorvirex.rent.R.id.et_company_code, 31);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_spend_detail, 32);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_spend_detail_help, 33);
        sViewsWithIds.put(com.lorvirex.rent.R.id.rv_spend_detail, 34);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_order_price, 35);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_eva, 36);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_eva_header, 37);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_eva_name, 38);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_eve_content, 39);
        sViewsWithIds.put(com.lorvirex.rent.R.id.rv_eva_pics, 40);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_eva_time, 41);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_eva_level, 42);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_eva, 43);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_qc_info, 44);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_area_info, 45);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_user_protocol, 46);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_my_kj, 47);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_update_time, 48);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_cancel_order, 49);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_tq_hc, 50);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_xz_record, 51);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_xz, 52);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_pay, 53);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_wzyj_ysq, 54);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_contact, 55);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding for the included include_common_title layout. This class forwards invalidation,
     * pending-binding checks, the lifecycle owner and execution to it, so the title keeps in step
     * with the host.
     */
    @NonNull
    private final com.lorvirex.rent.databinding.IncludeCommonTitleBinding mboundView11;

    /**
     * Builds the slot array from the inflated root before delegating; the 56 here must match the
     * size given to IncludedLayouts so both cover the same slots.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot must match both the parent's parameter order and the view's real class. A
     * wrong index still compiles, but at run time it throws ClassCastException or puts the wrong
     * view in a field. The 0 tells the base class there are no observable fields.
     */
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.common.view.BackView) bindings[16]
            , (android.widget.EditText) bindings[31]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[53]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[50]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[48]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[9]
            , (android.widget.TextView) bindings[46]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[54]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[52]
            , (com.freddy.silhouette.widget.button.SleTextButton) bindings[51]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the lookup marker the view carried from inflation, which leaves
        // the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 holds a binding object rather than a view because sIncludes registered it as an
        // include; setContainedBinding links it to this binding as its parent.
        this.mboundView11 = (com.lorvirex.rent.databinding.IncludeCommonTitleBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag bit, 0x1, under the lock that guards mDirtyFlags, then invalidates the
     * included binding and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero or the included title binding has work
     * pending. The flags are read under the lock, while the child is checked outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner on to the included binding as well, so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable objects are registered, because the local field count is 0, so there is no
     * change to react to and the method returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores both the id and the value, stores nothing and reports true for every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /**
     * Clears the flags under the lock before running, so a request that arrives during execution
     * sets them again and is not lost. The only binding work is to run the included title's
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
