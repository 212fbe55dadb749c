/*
 * Holds typed references to four views of the activity_change_state_finish layout: a Button, a
 * RelativeLayout, an ImageView and a LinearLayout. Callers get an instance from an inflate
 * overload, which builds the layout anew, or from bind, which wraps a view already inflated from
 * that layout. Each shorter overload fills in DataBindingUtil.getDefaultComponent() and delegates
 * to the variant that takes a component. The protected constructor only stores the views passed
 * in, so the subclass that calls it decides which view ends up in each field.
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

public abstract class ActivityChangeStateFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button backRequest;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView imageCat4;

  @NonNull
  public final LinearLayout state;

  /**
   * Passes the component, root and count of observed fields to ViewDataBinding before keeping the
   * four views; the fields are final, so they stay fixed for the life of the binding.
   */
  protected ActivityChangeStateFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backRequest, RelativeLayout image, ImageView imageCat4, LinearLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRequest = backRequest;
    this.image = image;
    this.imageCat4 = imageCat4;
    this.state = state;
  }

  @NonNull
  public static ActivityChangeStateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeStateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeStateFinishBinding>inflateInternal(inflater, R.layout.activity_change_state_finish, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityChangeStateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeStateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflateInternal gets null and false for attachment, so the caller must add
    // the returned root to a view tree itself.
    return ViewDataBinding.<ActivityChangeStateFinishBinding>inflateInternal(inflater, R.layout.activity_change_state_finish, null, false, component);
  }

  public static ActivityChangeStateFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeStateFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangeStateFinishBinding)bind(component, view, R.layout.activity_change_state_finish);
  }
}
