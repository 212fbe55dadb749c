/*
 * Holds typed references to five views of the activity_change_state_react_order layout: two
 * RelativeLayouts (changeStateReact and image), a Button, an ImageView and a LinearLayout. Callers
 * get an instance from an inflate overload, which builds the layout, or from bind, which wraps a
 * view already inflated from it. Every shorter overload substitutes
 * DataBindingUtil.getDefaultComponent() and delegates to the one that takes a component. The
 * protected constructor only stores what it is given, so the subclass decides which view goes into
 * each field.
 */
package com.quanelia.brashout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.R;

public abstract class ActivityChangeStateReactOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button backRequest;

  @NonNull
  public final RelativeLayout changeStateReact;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView imageCat4;

  @NonNull
  public final LinearLayout state;

  /**
   * The two RelativeLayout parameters are positional, so swapping changeStateReact and image at
   * the call site would still compile and leave each field holding the wrong view.
   */
  protected ActivityChangeStateReactOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backRequest, RelativeLayout changeStateReact,
      RelativeLayout image, ImageView imageCat4, LinearLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRequest = backRequest;
    this.changeStateReact = changeStateReact;
    this.image = image;
    this.imageCat4 = imageCat4;
    this.state = state;
  }

  @NonNull
  public static ActivityChangeStateReactOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeStateReactOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the root joins parent at once; with false, parent only
    // supplies the layout parameters.
    return ViewDataBinding.<ActivityChangeStateReactOrderBinding>inflateInternal(inflater, R.layout.activity_change_state_react_order, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChangeStateReactOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeStateReactOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeStateReactOrderBinding>inflateInternal(inflater, R.layout.activity_change_state_react_order, null, false, component);
  }

  public static ActivityChangeStateReactOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeStateReactOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeStateReactOrderBinding)bind(component, view, R.layout.activity_change_state_react_order);
  }
}
