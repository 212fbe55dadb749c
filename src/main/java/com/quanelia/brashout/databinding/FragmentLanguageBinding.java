package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for fragment_language. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button arabic;

  @NonNull
  public final Button english;

  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button arabic, Button english) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arabic = arabic;
    this.english = english;
  }
}
