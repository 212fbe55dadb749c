/*
 * Holds the twenty views of fragment_details_order as public final fields. These include the text
 * views named enter…, buttons such as btnCall, acceptBtn and skipBtn, the layouts acceptSkipLay,
 * arriveLay, donLay and lenWritOrder, a RecyclerView and a plain View, lineElse. A subclass finds
 * each view by id and passes it to the constructor, which only stores it.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for fragment_details_order. Each public field is the view with the matching id in that
 * layout.
 */
public abstract class FragmentDetailsOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptBtn;

  @NonNull
  public final LinearLayout acceptSkipLay;

  @NonNull
  public final Button arriveBtn;

  @NonNull
  public final LinearLayout arriveLay;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnLocation;

  @NonNull
  public final Button donBtn;

  @NonNull
  public final LinearLayout donLay;

  /**
   * A TextView here, unlike enterAddress in the edit account layout, which is an EditText.
   */
  @NonNull
  public final TextView enterAddress;

  @NonNull
  public final TextView enterAllCost;

  @NonNull
  public final TextView enterCode;

  @NonNull
  public final TextView enterName;

  @NonNull
  public final TextView enterPhone;

  @NonNull
  public final TextView enterPriceDelivery;

  @NonNull
  public final TextView enterPriceProduct;

  @NonNull
  public final TextView enterProductElse;

  @NonNull
  public final LinearLayout lenWritOrder;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View lineElse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button skipBtn;

  /**
   * The twenty view parameters come in alphabetical order of field name, and the subclass must
   * pass them in exactly that order. Several share a type, so a swap would still compile.
   */
  protected FragmentDetailsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptBtn,
      LinearLayout acceptSkipLay,
      Button arriveBtn,
      LinearLayout arriveLay,
      Button btnCall,
      Button btnLocation,
      Button donBtn,
      LinearLayout donLay,
      TextView enterAddress,
      TextView enterAllCost,
      TextView enterCode,
      TextView enterName,
      TextView enterPhone,
      TextView enterPriceDelivery,
      TextView enterPriceProduct,
      TextView enterProductElse,
      LinearLayout lenWritOrder,
      View lineElse,
      RecyclerView recyclerView,
      Button skipBtn) {
    // The base class receives the root and the watched field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.acceptSkipLay = acceptSkipLay;
    this.arriveBtn = arriveBtn;
    this.arriveLay = arriveLay;
    this.btnCall = btnCall;
    this.btnLocation = btnLocation;
    this.donBtn = donBtn;
    this.donLay = donLay;
    this.enterAddress = enterAddress;
    this.enterAllCost = enterAllCost;
    this.enterCode = enterCode;
    this.enterName = enterName;
    this.enterPhone = enterPhone;
    this.enterPriceDelivery = enterPriceDelivery;
    this.enterPriceProduct = enterPriceProduct;
    this.enterProductElse = enterProductElse;
    this.lenWritOrder = lenWritOrder;
    this.lineElse = lineElse;
    this.recyclerView = recyclerView;
    this.skipBtn = skipBtn;
  }
}
