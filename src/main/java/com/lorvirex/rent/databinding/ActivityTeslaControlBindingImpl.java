/*
 * Turns an inflated view tree into a ready binding: the public constructor has mapBindings collect
 * the root, one included title layout and 44 views with ids into a 46-slot array, and the private
 * constructor casts those slots into the parent's view fields. The only state of its own is
 * mDirtyFlags, read and written under the instance lock. invalidateAll sets the flag and schedules
 * a rebind, and executeBindings clears it and forwards to the included title binding. No variables
 * or observable fields are bound, so the included binding does all the rebinding work.
 */
package com.lorvirex.rent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTeslaControlBindingImpl extends ActivityTeslaControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 slots: index 0 is the root layout, index 1 the included title, and indexes 2 to 45
        // the 44 views listed below (1 + 1 + 44 = 46). This size must match the count passed to
        // mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        // The root at index 0 holds one include tagged include_common_title; its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.lorvirex.rent.R.layout.include_common_title});
        // Maps each view id to a fixed slot in the bindings array. The private constructor reads
        // slots by these same numbers, so changing one here means changing the cast that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvirex.rent.R.id.cl_car_info, 2);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_name, 3);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_status, 4);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_lc, 5);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_lc, 6);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_inner_wd, 7);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_outer_wd, 8);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_car_info, 9);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_battery, 10);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_dl_percent, 11);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_total_yj_lc, 12);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_car, 13);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_control, 14);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_door, 15);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_qbx, 16);
        sViewsWithIds.put(com.lorvirex.rent.R.id.cl_sjys, 17);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_sjys_control, 18);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_sjys_blue_connect_state_title, 19);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_sjys_blue_connect_state, 20);
        sViewsWithIds.put(com.lorvirex.rent.R.id.cl_temp_control, 21);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_driver_temp_control, 22);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_driver_temp_title, 23);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_driver_temp, 24);
        sViewsWithIds.put(com.lorvirex.rent.R.id.fl_reduce, 25);
        sViewsWithIds.put(com.lorvirex.rent.R.id.fl_plus, 26);
        sViewsWithIds.put(com.lorvirex.rent.R.id.cl_control_more, 27);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_car_control_more, 28);
        sViewsWithIds.put(com.lorvirex.rent.R.id.cl_car_control, 29);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_name_control, 30);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_status_control, 31);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_lc_control, 32);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_lc_control, 33);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_car_info_control, 34);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_battery_control, 35);
        sViewsWithIds.put(com.lorvirex.rent.R.id.tv_dl_percent_control, 36);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_car_control, 37);
        sViewsWithIds.put(com.lorvirex.rent.R.id.ll_control_1, 38);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_door_control, 39);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_qbx_control, 40);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_hbx_control, 41);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_da_flash_control, 42);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_md_control, 43);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_start_car_control, 44);
        sViewsWithIds.put(com.lorvirex.rent.R.id.img_windows_control, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lorvirex.rent.databinding.IncludeCommonTitleBinding includeCommonTitle;

    public ActivityTeslaControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array from the two static tables; the
        // private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityTeslaControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. The casts follow the
        // parent constructor's parameter order, not slot order: the first argument is slot 29
        // (cl_car_control) and the second is slot 2 (cl_car_info). Swapping two arguments of the
        // same view type still compiles but wires the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.freddy.silhouette.widget.layout.SleConstraintLayout) bindings[27]
            , (com.freddy.silhouette.widget.layout.SleConstraintLayout) bindings[17]
            , (com.freddy.silhouette.widget.layout.SleConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            );
        this.includeCommonTitle = (com.lorvirex.rent.databinding.IncludeCommonTitleBinding) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that let mapBindings find the root, leaving the view's tag free.
        this.rootLayout.setTag(null);
        // Makes the included title a child of this binding, so this binding's rebind cycle reaches
        // it.
        setContainedBinding(this.includeCommonTitle);
        // Stores this binding on the root view, so a later lookup by that view returns this
        // instance.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll uses includeCommonTitle
        // and schedules the first bind. This replaces the initial -1 flag value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 means rebind everything, and it is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        includeCommonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending work. The check moves on to the included binding only
            // when this binding's own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCommonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same owner, so its lifecycle-aware observers follow this
        // screen's lifecycle.
        includeCommonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs. An invalidate that
            // arrives mid-bind sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeCommonTitle);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
