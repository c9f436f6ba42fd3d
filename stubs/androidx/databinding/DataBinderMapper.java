/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime: the base of the
 * layout-id-to-binding mapper that the data-binding build step generates (DataBinderMapperImpl).
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
