/*
 * Holds the account screen's five views as public final references set once by a subclass
 * constructor: an image, name, phone and address text, and an edit button. There are no bound
 * variables.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for fragment_account. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final Button editAccount;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  /**
   * The address, name and phone parameters are all TextView, so passing them out of order compiles
   * but wires the wrong fields.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button editAccount, ImageView imageUser, TextView name, TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.editAccount = editAccount;
    this.imageUser = imageUser;
    this.name = name;
    this.phone = phone;
  }
}
