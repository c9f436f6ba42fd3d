/*
 * Typed access to the views of the activity_main layout. The root is a FullDrawerLayout.
 * includeMain is a nested binding for an included layout. The other fields are menu rows, three
 * spinners and a switch. The protected constructor sets each public final field once. The static
 * inflate and bind factories resolve the concrete binding from R.layout.activity_main.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.utils.FullDrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardClose;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final ImageView dateClick;

  /**
   * The root of the layout, so it fills slot 0 of the binding array.
   */
  @NonNull
  public final FullDrawerLayout drawer;

  @NonNull
  public final FrameLayout frame;

  /**
   * This is a binding, not a view; reach the included layout's views through its own fields. The
   * subclass passes on lifecycle, invalidation and rebinding to it.
   */
  @NonNull
  public final CustomMainBinding includeMain;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView timeclick;

  @NonNull
  public final Switch timeformate;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final Spinner timespinner;

  @NonNull
  public final ImageView unitclik;

  @NonNull
  public final Spinner unitofWeight;

  @NonNull
  public final LinearLayout weight;

  /**
   * The order must match the casts in the subclass constructor. A mismatch would assign views to
   * the wrong fields or fail on a bad cast.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardClose, LinearLayout date, ImageView dateClick, FullDrawerLayout drawer,
      FrameLayout frame, CustomMainBinding includeMain, LinearLayout llPrivacy, LinearLayout llPro,
      LinearLayout llRate, LinearLayout llShare, LinearLayout llTerms, LinearLayout llTimer,
      Spinner spinner, ImageView timeclick, Switch timeformate, LinearLayout timer,
      Spinner timespinner, ImageView unitclik, Spinner unitofWeight, LinearLayout weight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardClose = cardClose;
    this.date = date;
    this.dateClick = dateClick;
    this.drawer = drawer;
    this.frame = frame;
    this.includeMain = includeMain;
    this.llPrivacy = llPrivacy;
    this.llPro = llPro;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llTerms = llTerms;
    this.llTimer = llTimer;
    this.spinner = spinner;
    this.timeclick = timeclick;
    this.timeformate = timeformate;
    this.timer = timer;
    this.timespinner = timespinner;
    this.unitclik = unitclik;
    this.unitofWeight = unitofWeight;
    this.weight = weight;
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root element's layout_ attributes are not applied until the view is
    // attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must come from activity_main for the lookup to yield this type.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
