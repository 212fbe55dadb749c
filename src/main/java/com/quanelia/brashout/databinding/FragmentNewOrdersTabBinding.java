/*
 * Holds the list, status text and switch views of the tab layout as final fields. The subclass
 * constructor sets them once from the views that mapBindings found.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for fragment_new_orders_tab. Each public field is the view with the matching id in that
 * layout.
 */
public abstract class FragmentNewOrdersTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView state;

  @NonNull
  public final Switch switchbtn;

  /**
   * Parameter order is recyclerView, state, switchbtn. The subclass passes bindings[3], [1] and
   * [2] to match, so reordering here must be mirrored there.
   */
  protected FragmentNewOrdersTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      TextView state,
      Switch switchbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.state = state;
    this.switchbtn = switchbtn;
  }
}
