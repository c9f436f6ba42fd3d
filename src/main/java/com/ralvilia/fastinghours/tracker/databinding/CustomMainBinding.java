/*
 * Abstract data binding for the custom_main layout that exposes its TabLayout and Toolbar as
 * non-null public fields; a generated subclass passes in the views it found.
 */
package com.ralvilia.fastinghours.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for custom_main: the toolbar, tab strip and fragment container that activity_main
 * includes.
 */
public abstract class CustomMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout slidinglayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The count of observed local fields is passed on unchanged to ViewDataBinding.
   */
  protected CustomMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout slidinglayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidinglayout = slidinglayout;
    this.toolbar = toolbar;
  }
}
