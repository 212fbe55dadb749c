package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_image_product. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityImageProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageProduct;

  protected ActivityImageProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProduct = imageProduct;
  }
}
