/*
 * Holds typed references to fourteen views of one layout, including a DrawerLayout and a Material
 * BottomNavigationView. ActivityHomeBindingImpl finds these views and passes them to the protected
 * constructor, which only assigns the fields.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Data-binding class for activity_home. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutApp;

  @NonNull
  public final ImageView btncall;

  @NonNull
  public final LinearLayout changeLanguage;

  @NonNull
  public final TextView contactUs;

  /**
   * ActivityHomeBindingImpl fills this field from slot 0, so it is the same object as the
   * binding's root view, not a child of it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView engterLanguage;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final ImageView menu;

  /**
   * Material Components type, so the layout must inflate a BottomNavigationView at this id or the
   * subclass cast fails.
   */
  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final FrameLayout notification;

  @NonNull
  public final TextView notificationsBadge;

  @NonNull
  public final TextView ordersDelgate;

  @NonNull
  public final TextView rateApp;

  @NonNull
  public final TextView shareApp;

  /**
   * Most parameters are TextViews, so a wrong argument order in the subclass would still compile
   * and swap those fields silently.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutApp, ImageView btncall, LinearLayout changeLanguage, TextView contactUs,
      DrawerLayout drawerLayout, TextView engterLanguage, TextView logOut, ImageView menu,
      BottomNavigationView navigation, FrameLayout notification, TextView notificationsBadge,
      TextView ordersDelgate, TextView rateApp, TextView shareApp) {
    // 0 local fields are passed because the subclass observes no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutApp = aboutApp;
    this.btncall = btncall;
    this.changeLanguage = changeLanguage;
    this.contactUs = contactUs;
    this.drawerLayout = drawerLayout;
    this.engterLanguage = engterLanguage;
    this.logOut = logOut;
    this.menu = menu;
    this.navigation = navigation;
    this.notification = notification;
    this.notificationsBadge = notificationsBadge;
    this.ordersDelgate = ordersDelgate;
    this.rateApp = rateApp;
    this.shareApp = shareApp;
  }
}
