/*
 * Declares fourteen TextView fields of fragment_earning in three groups of four, named around
 * order, orderTyaar and fastOrder, each with a price field and two totalprice fields. It also
 * declares totalEarningCompany and totalEarningDelgate. A subclass finds each view and passes it
 * in, and the constructor only stores them.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for fragment_earning. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentEarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView fastOrder;

  @NonNull
  public final TextView fastOrderPrice;

  @NonNull
  public final TextView fastOrderTotalpricecompany;

  @NonNull
  public final TextView fastOrderTotalpricedelgate;

  /**
   * order, priceOrder, totalpricecompany and totalpricedelgate carry no common prefix; the
   * subclass maps their ids to slots 1 to 4, next to each other.
   */
  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderTyaar;

  @NonNull
  public final TextView orderTyaarPrice;

  @NonNull
  public final TextView orderTyaarTotalpricecompany;

  @NonNull
  public final TextView orderTyaarTotalpricedelgate;

  @NonNull
  public final TextView priceOrder;

  @NonNull
  public final TextView totalEarningCompany;

  @NonNull
  public final TextView totalEarningDelgate;

  @NonNull
  public final TextView totalpricecompany;

  @NonNull
  public final TextView totalpricedelgate;

  /**
   * All fourteen parameters are TextView and come alphabetically by field name, so the compiler
   * cannot catch a swapped argument; the subclass must keep the same order.
   */
  protected FragmentEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fastOrder, TextView fastOrderPrice, TextView fastOrderTotalpricecompany, TextView fastOrderTotalpricedelgate, TextView order, TextView orderTyaar, TextView orderTyaarPrice, TextView orderTyaarTotalpricecompany, TextView orderTyaarTotalpricedelgate, TextView priceOrder, TextView totalEarningCompany, TextView totalEarningDelgate, TextView totalpricecompany, TextView totalpricedelgate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastOrder = fastOrder;
    this.fastOrderPrice = fastOrderPrice;
    this.fastOrderTotalpricecompany = fastOrderTotalpricecompany;
    this.fastOrderTotalpricedelgate = fastOrderTotalpricedelgate;
    this.order = order;
    this.orderTyaar = orderTyaar;
    this.orderTyaarPrice = orderTyaarPrice;
    this.orderTyaarTotalpricecompany = orderTyaarTotalpricecompany;
    this.orderTyaarTotalpricedelgate = orderTyaarTotalpricedelgate;
    this.priceOrder = priceOrder;
    this.totalEarningCompany = totalEarningCompany;
    this.totalEarningDelgate = totalEarningDelgate;
    this.totalpricecompany = totalpricecompany;
    this.totalpricedelgate = totalpricedelgate;
  }
}
