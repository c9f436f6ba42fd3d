/*
 * Concrete binding for activity_main. mapBindings fills a 20-slot array: slot 0 is the drawer
 * root, slot 1 the frame, slot 2 the binding of the included custom_main layout, and slots 3 to 19
 * the views with ids. The included binding is the one observed field. A change to it sets flag
 * 0x1. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includeMain, so the two bindings stay in step.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count. setIncludes(1, ...) says the view in slot 1 holds a
        // custom_main include whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"custom_main"},
            new int[] {2},
            new int[] {com.ralvilia.fastinghours.tracker.R.layout.custom_main});
        // The ids start at slot 3 because slots 0 to 2 are already taken by the root, the frame
        // and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.cardClose, 3);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.llPro, 4);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.timer, 5);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.llTimer, 6);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.timespinner, 7);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.timeclick, 8);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.weight, 9);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.unitofWeight, 10);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.unitclik, 11);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.date, 12);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.spinner, 13);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.dateClick, 14);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.timeformate, 15);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.llShare, 16);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.llRate, 17);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.llPrivacy, 18);
        sViewsWithIds.put(com.ralvilia.fastinghours.tracker.R.id.llTerms, 19);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, matching the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, known as local field 0, which is the case handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.ralvilia.fastinghours.tracker.utils.FullDrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ralvilia.fastinghours.tracker.databinding.CustomMainBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Switch) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        // The drawer and frame have no entry in the id table and are found by their layout tags,
        // which are cleared here once they are captured.
        this.drawer.setTag(null);
        this.frame.setTag(null);
        // Registers includeMain as a child so its pending bindings run as part of this binding's
        // pass.
        setContainedBinding(this.includeMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2L is the general invalidation flag. The child is invalidated as well, so
                // both bindings refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending work for the parent, so callers that check only the
        // parent still see it.
        if (includeMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that anything it observes follows the activity's
        // lifecycle.
        includeMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMain((com.ralvilia.fastinghours.tracker.databinding.CustomMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMain(com.ralvilia.fastinghours.tracker.databinding.CustomMainBinding IncludeMain, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting flag 0x1 and returning true lets the base class schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first. The parent has no expressions of its own, so the only work
        // is running the child's pending bindings.
        executeBindingsOn(includeMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMain
        flag 1 (0x2L): null
    flag mapping end*/
}
