/*
 * Gives typed access to five views of one layout: two EditTexts, one Button and two TextViews. It
 * also holds an optional LoginViewModel layout variable. ActivityLoginBindingImpl passes the views
 * to the protected constructor and implements setLoginVariable. The getter here only returns what
 * that setter last stored.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.activities.activities.login.LoginViewModel;

/**
 * Data-binding class for activity_login. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView newAccount;

  @NonNull
  public final EditText passId;

  @NonNull
  public final EditText phoneId;

  @NonNull
  public final TextView showPassword;

  /**
   * Null until setLoginVariable is called, and it can be set back to null.
   */
  @Nullable
  protected LoginViewModel mLoginVariable;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, TextView newAccount, EditText passId, EditText phoneId,
      TextView showPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.newAccount = newAccount;
    this.passId = passId;
    this.phoneId = phoneId;
    this.showPassword = showPassword;
  }

  /**
   * ActivityLoginBindingImpl implements this by storing the value only. Its setVariable routes
   * BR.loginVariable here.
   */
  public abstract void setLoginVariable(@Nullable LoginViewModel loginVariable);

  /**
   * Returns null before any call to setLoginVariable.
   */
  @Nullable
  public LoginViewModel getLoginVariable() {
    return mLoginVariable;
  }
}
