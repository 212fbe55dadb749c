package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_next_page_signup. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityNextPageSignupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idFace;

  protected ActivityNextPageSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Button confirm, ImageView idBack, ImageView idFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.confirm = confirm;
    this.idBack = idBack;
    this.idFace = idFace;
  }
}
