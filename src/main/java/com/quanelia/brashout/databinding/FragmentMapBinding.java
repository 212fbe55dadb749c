package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for fragment_map. Each public field is the view with the matching id in that layout.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView locationText;

  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmBtn, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.locationText = locationText;
  }
}
