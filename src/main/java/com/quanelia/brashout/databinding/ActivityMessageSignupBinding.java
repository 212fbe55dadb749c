package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_message_signup. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityMessageSignupBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button logout;

  protected ActivityMessageSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.logout = logout;
  }
}
