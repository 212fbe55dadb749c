/*
 * Holds typed references to eleven views of one layout: three EditTexts, three TextViews, three
 * LinearLayouts and two Buttons. ActivityFinishDelegateOrderBindingImpl finds these views and
 * hands them to the protected constructor, which only stores them.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_finish_delegate_order. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityFinishDelegateOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView enterAllCostAfterDeduct;

  @NonNull
  public final TextView enterDiscound;

  @NonNull
  public final EditText enterPaymentPrice;

  @NonNull
  public final EditText enterPriceDelivery;

  @NonNull
  public final EditText enterPriceProduct;

  @NonNull
  public final TextView enterTotalCost;

  /**
   * This field and lenPriceAfterDiscound are the two LinearLayouts that
   * ActivityFinishCostOrderBinding lacks. The other nine fields match that class by name and type.
   */
  @NonNull
  public final LinearLayout lenDiscound;

  @NonNull
  public final LinearLayout lenPriceAfterDiscound;

  @NonNull
  public final LinearLayout showLayCost;

  @NonNull
  public final Button showTotalCost;

  /**
   * The parameter order must match the subclass call. Same-typed views, such as the three
   * LinearLayouts, would compile even if they were swapped, and each would land in the wrong
   * field.
   */
  protected ActivityFinishDelegateOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmBtn, TextView enterAllCostAfterDeduct,
      TextView enterDiscound, EditText enterPaymentPrice, EditText enterPriceDelivery,
      EditText enterPriceProduct, TextView enterTotalCost, LinearLayout lenDiscound,
      LinearLayout lenPriceAfterDiscound, LinearLayout showLayCost, Button showTotalCost) {
    // The subclass passes 0 local fields because no observable data is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.enterAllCostAfterDeduct = enterAllCostAfterDeduct;
    this.enterDiscound = enterDiscound;
    this.enterPaymentPrice = enterPaymentPrice;
    this.enterPriceDelivery = enterPriceDelivery;
    this.enterPriceProduct = enterPriceProduct;
    this.enterTotalCost = enterTotalCost;
    this.lenDiscound = lenDiscound;
    this.lenPriceAfterDiscound = lenPriceAfterDiscound;
    this.showLayCost = showLayCost;
    this.showTotalCost = showTotalCost;
  }
}
