/*
 * Holds the info sheet's title, message and close text views as final fields. The subclass fills
 * them once through the protected constructor, and callers set the text and close handler on them.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_info, the bottom sheet with a plan's text.
 */
public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TextView infomessage;

  @NonNull
  public final TextView toptext;

  /**
   * DialogInfoBindingImpl passes 0 for _localFieldCount, so the binding watches no observable
   * fields.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TextView infomessage, TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.infomessage = infomessage;
    this.toptext = toptext;
  }
}
