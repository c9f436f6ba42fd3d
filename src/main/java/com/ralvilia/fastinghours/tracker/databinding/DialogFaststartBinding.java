/*
 * Holds the confirm dialog's cancel card, message text and save card as final fields. The subclass
 * sets them once through the protected constructor, and callers then attach text and click
 * handlers.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_faststart, the confirmation dialog.
 */
public abstract class DialogFaststartBinding extends ViewDataBinding {
  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView fastmessage;

  @NonNull
  public final CardView save;

  /**
   * DialogFaststartBindingImpl passes 0 for _localFieldCount, meaning no observable fields are
   * tracked.
   */
  protected DialogFaststartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cancel, TextView fastmessage, CardView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.fastmessage = fastmessage;
    this.save = save;
  }
}
