/*
 * Exposes the about screen's single text view and keeps an optional AboutUsViewModel. The subclass
 * supplies the setter, and the getter returns whatever was last stored, or null until then.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.activities.fragments.about_app.AboutUsViewModel;

/**
 * Data-binding class for fragment_about_app. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutText;

  /**
   * Protected so the implementing subclass can write it from its setter.
   */
  @Nullable
  protected AboutUsViewModel mAboutUsVmodel;

  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutText = aboutText;
  }

  /**
   * setVariable in the subclass routes the matching BR id here.
   */
  public abstract void setAboutUsVmodel(@Nullable AboutUsViewModel aboutUsVmodel);

  @Nullable
  public AboutUsViewModel getAboutUsVmodel() {
    return mAboutUsVmodel;
  }
}
