/*
 * Concrete binding for activity_fast_add. A static table gives each of the 30 views with an id a
 * slot from 1 to 30, and slot 0 is the root LinearLayout. The public constructor has mapBindings
 * walk the view tree once and fill a 31-slot array. The private constructor then casts each slot
 * into the matching superclass field. The layout has no variables and no observed fields, so a
 * rebind only clears the single dirty flag.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.fastinghours.tracker.R;

public class ActivityFastAddBindingImpl extends ActivityFastAddBinding  {

    /**
     * Null because this layout has no include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot where mapBindings stores the view with that id. Slots must
        // be distinct and below 31. For example, R.id.addnote maps to 29, so bindings[29] becomes
        // the addnote field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarText, 2);
        sViewsWithIds.put(R.id.deletefast, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.totalfastingTime, 7);
        sViewsWithIds.put(R.id.fasttitle, 8);
        sViewsWithIds.put(R.id.historydate, 9);
        sViewsWithIds.put(R.id.timeoffast, 10);
        sViewsWithIds.put(R.id.startdatelayout, 11);
        sViewsWithIds.put(R.id.startdate, 12);
        sViewsWithIds.put(R.id.starttimelayout, 13);
        sViewsWithIds.put(R.id.startTime, 14);
        sViewsWithIds.put(R.id.enddatelayout, 15);
        sViewsWithIds.put(R.id.enddate, 16);
        sViewsWithIds.put(R.id.endtimelayout, 17);
        sViewsWithIds.put(R.id.endtime, 18);
        sViewsWithIds.put(R.id.layout_rate1, 19);
        sViewsWithIds.put(R.id.rate1, 20);
        sViewsWithIds.put(R.id.layout_rate2, 21);
        sViewsWithIds.put(R.id.rate2, 22);
        sViewsWithIds.put(R.id.layout_rate3, 23);
        sViewsWithIds.put(R.id.rate3, 24);
        sViewsWithIds.put(R.id.layout_rate4, 25);
        sViewsWithIds.put(R.id.rate4, 26);
        sViewsWithIds.put(R.id.layout_rate5, 27);
        sViewsWithIds.put(R.id.rate5, 28);
        sViewsWithIds.put(R.id.addnote, 29);
        sViewsWithIds.put(R.id.savefast, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFastAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0 for the root plus the 30 id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityFastAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to react to. The casts follow
        // the superclass parameter order, not the slot order: the first parameter, addnote, comes
        // from bindings[29], and the last, totalfastingTime, from bindings[7].
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[29]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is always the root, which is found without an id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is set so that DataBindingUtil can later find this binding from the root
        // view.
        setRootTag(root);
        // Sets the single flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, as the mapping below shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
