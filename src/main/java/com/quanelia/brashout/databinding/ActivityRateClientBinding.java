package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding class for activity_rate_client. Each public field is the view with the matching id in
 * that layout, so renaming an id changes the field.
 */
public abstract class ActivityRateClientBinding extends ViewDataBinding {
  @NonNull
  public final EditText enterMessage;

  @NonNull
  public final Button rateConfirm;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView skip;

  protected ActivityRateClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText enterMessage, Button rateConfirm, RatingBar ratingBar, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterMessage = enterMessage;
    this.rateConfirm = rateConfirm;
    this.ratingBar = ratingBar;
    this.skip = skip;
  }
}
