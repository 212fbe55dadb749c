/*
 * Holds typed references to four views of the activity_confirm_send_rate layout: a Button, a
 * RelativeLayout, an ImageView and a LinearLayout. These are the same field names as in the
 * finish-screen binding, tied to a different layout id. Callers get an instance from an inflate
 * overload, which builds the layout, or from bind, which wraps an already inflated view; shorter
 * overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the variant that takes a
 * component. The protected constructor only stores the views it receives.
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

public abstract class ActivityConfirmSendRateBinding extends ViewDataBinding {
  @NonNull
  public final Button backRequest;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView imageCat4;

  @NonNull
  public final LinearLayout state;

  /**
   * The views arrive in a fixed order, Button first, and are assigned one-to-one to final fields
   * after ViewDataBinding has recorded the root.
   */
  protected ActivityConfirmSendRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backRequest, RelativeLayout image, ImageView imageCat4,
      LinearLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRequest = backRequest;
    this.image = image;
    this.imageCat4 = imageCat4;
    this.state = state;
  }

  @NonNull
  public static ActivityConfirmSendRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmSendRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmSendRateBinding>inflateInternal(inflater, R.layout.activity_confirm_send_rate, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityConfirmSendRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmSendRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachment, so the returned root is not yet in any view
    // tree.
    return ViewDataBinding.<ActivityConfirmSendRateBinding>inflateInternal(inflater, R.layout.activity_confirm_send_rate, null, false, component);
  }

  public static ActivityConfirmSendRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmSendRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmSendRateBinding)bind(component, view, R.layout.activity_confirm_send_rate);
  }
}
