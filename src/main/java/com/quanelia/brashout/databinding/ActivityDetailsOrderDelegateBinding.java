/*
 * Abstract data-binding base for one layout. It holds a final, non-null reference to each view
 * with an id, and the constructor sets each reference once from views passed in by the concrete
 * binding. Code reaches the views through these fields instead of findViewById. Field names follow
 * the layout ids in camelCase, so id spellings such as addressTO, phoneReviever and donBtn carry
 * over unchanged.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_details_order_delegate. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityDetailsOrderDelegateBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, the same order as the constructor parameters below.
   */
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final LinearLayout acceptSkipLay;

  @NonNull
  public final TextView addressFrom;

  @NonNull
  public final TextView addressTO;

  @NonNull
  public final Button arriveBtn;

  @NonNull
  public final LinearLayout arriveLay;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCallReciever;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button btnLocation1;

  @NonNull
  public final Button btnLocation2;

  @NonNull
  public final TextView delegatePrice;

  @NonNull
  public final Button donBtn;

  @NonNull
  public final LinearLayout donLay;

  @NonNull
  public final TextView enterAddress;

  @NonNull
  public final TextView enterName;

  @NonNull
  public final TextView enterNotes;

  @NonNull
  public final TextView enterOrder;

  @NonNull
  public final TextView enterOrderId;

  @NonNull
  public final TextView enterPhone;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final LinearLayout lenAddressClient;

  @NonNull
  public final LinearLayout lenFastOrder;

  @NonNull
  public final LinearLayout lenImageOrder;

  @NonNull
  public final LinearLayout lenOrderTyaar;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView phoneReviever;

  @NonNull
  public final Button skipBtn;

  /**
   * Takes the views by position, so passing them in another order binds fields to the wrong views
   * with no compile error when the types match. For example, swapping btnLocation1 and
   * btnLocation2 compiles because both are Button.
   */
  protected ActivityDetailsOrderDelegateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptBtn, LinearLayout acceptSkipLay, TextView addressFrom,
      TextView addressTO, Button arriveBtn, LinearLayout arriveLay, Button btnCall,
      Button btnCallReciever, Button btnLocation, Button btnLocation1, Button btnLocation2,
      TextView delegatePrice, Button donBtn, LinearLayout donLay, TextView enterAddress,
      TextView enterName, TextView enterNotes, TextView enterOrder, TextView enterOrderId,
      TextView enterPhone, ImageView imageProduct, LinearLayout lenAddressClient,
      LinearLayout lenFastOrder, LinearLayout lenImageOrder, LinearLayout lenOrderTyaar,
      TextView orderName, TextView orderPrice, TextView phoneReviever, Button skipBtn) {
    // Hands the binding component, the root view and the number of observable local fields to
    // ViewDataBinding. Java requires this call to come before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its final field. A final field left unassigned
    // would not compile, so adding a view means adding both a parameter and a line here.
    this.acceptBtn = acceptBtn;
    this.acceptSkipLay = acceptSkipLay;
    this.addressFrom = addressFrom;
    this.addressTO = addressTO;
    this.arriveBtn = arriveBtn;
    this.arriveLay = arriveLay;
    this.btnCall = btnCall;
    this.btnCallReciever = btnCallReciever;
    this.btnLocation = btnLocation;
    this.btnLocation1 = btnLocation1;
    this.btnLocation2 = btnLocation2;
    this.delegatePrice = delegatePrice;
    this.donBtn = donBtn;
    this.donLay = donLay;
    this.enterAddress = enterAddress;
    this.enterName = enterName;
    this.enterNotes = enterNotes;
    this.enterOrder = enterOrder;
    this.enterOrderId = enterOrderId;
    this.enterPhone = enterPhone;
    this.imageProduct = imageProduct;
    this.lenAddressClient = lenAddressClient;
    this.lenFastOrder = lenFastOrder;
    this.lenImageOrder = lenImageOrder;
    this.lenOrderTyaar = lenOrderTyaar;
    this.orderName = orderName;
    this.orderPrice = orderPrice;
    this.phoneReviever = phoneReviever;
    this.skipBtn = skipBtn;
  }
}
