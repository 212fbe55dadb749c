package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding class for fragment_all_delegate_orders, the delegate orders screen: the tabs and
 * their pager. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentAllDelegateOrdersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout delegateFragment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentAllDelegateOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout delegateFragment, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delegateFragment = delegateFragment;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
