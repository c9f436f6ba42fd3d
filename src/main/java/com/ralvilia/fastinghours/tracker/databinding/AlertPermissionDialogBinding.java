/*
 * Typed access to the alert_permission_dialog layout: two CardView buttons, allow and cancel, and
 * two text views. The protected constructor sets each public final field once. The static inflate
 * and bind factories resolve the concrete binding from R.layout.alert_permission_dialog.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.fastinghours.tracker.R;

public abstract class AlertPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView allow;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final TextView fastmessage;

  @NonNull
  public final TextView toptext;

  /**
   * The parameter order must match what the concrete subclass passes in, or views land in the
   * wrong fields.
   */
  protected AlertPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView allow, CardView cancel, TextView fastmessage,
      TextView toptext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allow = allow;
    this.cancel = cancel;
    this.fastmessage = fastmessage;
    this.toptext = toptext;
  }

  @NonNull
  public static AlertPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the dialog's view is added to root as well as inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertPermissionDialogBinding>inflateInternal(inflater, R.layout.alert_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AlertPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not applied until the view is attached.
    return ViewDataBinding.<AlertPermissionDialogBinding>inflateInternal(inflater, R.layout.alert_permission_dialog, null, false, component);
  }

  /**
   * Only a view inflated from alert_permission_dialog can be bound this way.
   */
  public static AlertPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPermissionDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertPermissionDialogBinding)bind(component, view, R.layout.alert_permission_dialog);
  }
}
