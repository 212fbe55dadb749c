/*
 * Declares the six views of fragment_edit_account as public final fields: one ImageView, three
 * EditTexts and two Buttons. A subclass finds them by id, and the constructor stores them.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for fragment_edit_account. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button editImage;

  @NonNull
  public final EditText enterAddress;

  @NonNull
  public final EditText enterName;

  @NonNull
  public final EditText enterPhone;

  /**
   * The only ImageView here; the other views are Buttons and EditTexts.
   */
  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final Button save;

  /**
   * Parameters follow alphabetical field order. The three EditTexts share a type, so swapping
   * enterAddress, enterName and enterPhone would still compile.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button editImage, EditText enterAddress, EditText enterName, EditText enterPhone, ImageView imageUser, Button save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editImage = editImage;
    this.enterAddress = enterAddress;
    this.enterName = enterName;
    this.enterPhone = enterPhone;
    this.imageUser = imageUser;
    this.save = save;
  }
}
