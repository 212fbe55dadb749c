/*
 * Holds the eight sign-up views as public final references that a subclass constructor fills once
 * and callers read directly. The base ViewDataBinding gets the root and local field count first.
 * No layout variables are declared, so the class only keeps view references and binds no data.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_sign_up. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView editImage;

  @NonNull
  public final EditText enterAddress;

  @NonNull
  public final EditText enterName;

  @NonNull
  public final EditText enterPhone;

  @NonNull
  public final TextView goLogin;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final Button nextPage;

  /**
   * Views arrive in alphabetical field order, not layout order. Three EditText parameters
   * (address, name, phone) share a type, so passing them in the wrong order compiles but wires the
   * wrong field.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, TextView editImage, EditText enterAddress, EditText enterName,
      EditText enterPhone, TextView goLogin, ImageView imageUser, Button nextPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editImage = editImage;
    this.enterAddress = enterAddress;
    this.enterName = enterName;
    this.enterPhone = enterPhone;
    this.goLogin = goLogin;
    this.imageUser = imageUser;
    this.nextPage = nextPage;
  }
}
