/*
 * Builds the binding object for a layout id and its inflated root view. getDataBinder reads the
 * root's tag, switches on the layout id, and constructs a binding only when the tag names that
 * same layout. Any other pairing, and any layout id outside the switch, falls through to the
 * exception at the end, so a caller never receives a binding built over the wrong view tree.
 */
package androidx.databinding;

import android.view.View;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.databinding.ActivityFastAddBindingImpl;
import com.ralvilia.fastinghours.tracker.databinding.ActivityMainBindingImpl;
import com.ralvilia.fastinghours.tracker.databinding.AlertPermissionDialogBindingImpl;
import com.ralvilia.fastinghours.tracker.databinding.CustomMainBindingImpl;
import com.ralvilia.fastinghours.tracker.databinding.DialogFastchangeBindingImpl;
import com.ralvilia.fastinghours.tracker.databinding.DialogFaststartBindingImpl;
import com.ralvilia.fastinghours.tracker.databinding.DialogInfoBindingImpl;

/**
 * Maps each data-binding layout to its binding class, checking the root tag that the layout
 * carries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // A root with no tag gives nothing to compare the layout against, so this fails before the
        // switch is reached.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (layoutId) {
            case R.layout.activity_fast_add:
                // The tag must equal this exact string; any other value breaks out of the switch
                // to the final throw rather than building a binding over views it does not match.
                if ("layout/activity_fast_add_0".equals(tag)) {
                    return new ActivityFastAddBindingImpl(component, view);
                }
                break;
            case R.layout.activity_main:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                break;
            case R.layout.alert_permission_dialog:
                if ("layout/alert_permission_dialog_0".equals(tag)) {
                    return new AlertPermissionDialogBindingImpl(component, view);
                }
                break;
            case R.layout.custom_main:
                if ("layout/custom_main_0".equals(tag)) {
                    return new CustomMainBindingImpl(component, view);
                }
                break;
            case R.layout.dialog_fastchange:
                if ("layout/dialog_fastchange_0".equals(tag)) {
                    return new DialogFastchangeBindingImpl(component, view);
                }
                break;
            case R.layout.dialog_faststart:
                if ("layout/dialog_faststart_0".equals(tag)) {
                    return new DialogFaststartBindingImpl(component, view);
                }
                break;
            case R.layout.dialog_info:
                if ("layout/dialog_info_0".equals(tag)) {
                    return new DialogInfoBindingImpl(component, view);
                }
                break;
        }
        // Reached for a layout id outside the switch or for a tag mismatch; the message gives the
        // layout's resource entry name and the tag that was found.
        throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId) + " is invalid. Received: " + tag);
    }
}
