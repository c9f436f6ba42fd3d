/*
 * Typed access to the views of the activity_fast_add layout, which holds a toolbar, banner frames,
 * start and end date and time rows, five rating rows, a note field and a save row. Every view with
 * an id is a public final field, set once by the protected constructor. The static inflate and
 * bind factories pass the layout id to ViewDataBinding, which returns the concrete binding for
 * that layout. Callers read and change the views through these fields and do not look them up by
 * id.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvilia.fastinghours.tracker.R;

/**
 * Abstract because the fields are filled by a concrete subclass. Obtain instances only through the
 * static factories below.
 */
public abstract class ActivityFastAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText addnote;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageView deletefast;

  @NonNull
  public final TextView enddate;

  @NonNull
  public final LinearLayout enddatelayout;

  @NonNull
  public final TextView endtime;

  @NonNull
  public final LinearLayout endtimelayout;

  @NonNull
  public final TextView fasttitle;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView historydate;

  /**
   * layoutRate1 to layoutRate5 line up with rate1 to rate5: each row layout holds the image with
   * the same number.
   */
  @NonNull
  public final LinearLayout layoutRate1;

  @NonNull
  public final LinearLayout layoutRate2;

  @NonNull
  public final LinearLayout layoutRate3;

  @NonNull
  public final LinearLayout layoutRate4;

  @NonNull
  public final LinearLayout layoutRate5;

  @NonNull
  public final ImageView rate1;

  @NonNull
  public final ImageView rate2;

  @NonNull
  public final ImageView rate3;

  @NonNull
  public final ImageView rate4;

  @NonNull
  public final ImageView rate5;

  @NonNull
  public final LinearLayout savefast;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startdate;

  @NonNull
  public final LinearLayout startdatelayout;

  @NonNull
  public final LinearLayout starttimelayout;

  @NonNull
  public final TextView timeoffast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView totalfastingTime;

  /**
   * The parameter order is a contract with the subclass, which casts its slot array into exactly
   * this order. Reordering either side puts views into the wrong fields. _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected ActivityFastAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addnote, FrameLayout bannerView, ImageView deletefast, TextView enddate,
      LinearLayout enddatelayout, TextView endtime, LinearLayout endtimelayout,
      TextView fasttitle, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      TextView historydate, LinearLayout layoutRate1, LinearLayout layoutRate2,
      LinearLayout layoutRate3, LinearLayout layoutRate4, LinearLayout layoutRate5,
      ImageView rate1, ImageView rate2, ImageView rate3, ImageView rate4, ImageView rate5,
      LinearLayout savefast, TextView startTime, TextView startdate, LinearLayout startdatelayout,
      LinearLayout starttimelayout, TextView timeoffast, Toolbar toolbar, TextView toolbarText,
      TextView totalfastingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addnote = addnote;
    this.bannerView = bannerView;
    this.deletefast = deletefast;
    this.enddate = enddate;
    this.enddatelayout = enddatelayout;
    this.endtime = endtime;
    this.endtimelayout = endtimelayout;
    this.fasttitle = fasttitle;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.historydate = historydate;
    this.layoutRate1 = layoutRate1;
    this.layoutRate2 = layoutRate2;
    this.layoutRate3 = layoutRate3;
    this.layoutRate4 = layoutRate4;
    this.layoutRate5 = layoutRate5;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.savefast = savefast;
    this.startTime = startTime;
    this.startdate = startdate;
    this.startdatelayout = startdatelayout;
    this.starttimelayout = starttimelayout;
    this.timeoffast = timeoffast;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.totalfastingTime = totalfastingTime;
  }

  /**
   * Inflates with no parent and the default binding component.
   */
  @NonNull
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params for the root. attachToRoot decides whether the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The only difference from the overload above is that the caller chooses the component. The
   * non-deprecated overloads pass DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFastAddBinding>inflateInternal(inflater, R.layout.activity_fast_add, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFastAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element cannot be resolved, so the root
    // is measured with default params until it is added somewhere.
    return ViewDataBinding.<ActivityFastAddBinding>inflateInternal(inflater, R.layout.activity_fast_add, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_fast_add. A view from any other layout
   * cannot produce this binding.
   */
  public static ActivityFastAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFastAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup by R.layout.activity_fast_add returning this binding type.
    return (ActivityFastAddBinding)bind(component, view, R.layout.activity_fast_add);
  }
}
