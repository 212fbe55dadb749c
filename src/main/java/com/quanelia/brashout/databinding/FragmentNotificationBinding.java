package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding class for fragment_notification, the notifications screen: the empty-list note and
 * the list. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
  }
}
