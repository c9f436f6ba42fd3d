/*
 * Holds the sheet's close card and plan list as final public fields. The subclass fills them once
 * through the protected constructor, and callers reach the views through them after inflation.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for dialog_fastchange, the bottom sheet listing the fast plans.
 */
public abstract class DialogFastchangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClose;

  @NonNull
  public final RecyclerView viewfast;

  /**
   * DialogFastchangeBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * watched.
   */
  protected DialogFastchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClose, RecyclerView viewfast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.viewfast = viewfast;
  }
}
