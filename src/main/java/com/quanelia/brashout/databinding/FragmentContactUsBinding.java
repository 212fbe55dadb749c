/*
 * Declares the views and the contactUsVmodel variable of the contact us layout binding. A subclass
 * finds the views, passes them to the constructor and supplies the setter. Callers then read the
 * views through the public fields.
 */
package com.quanelia.brashout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.activities.fragments.contact_us.ContactUsViewModel;

/**
 * Data-binding class for fragment_contact_us. Each public field is the view with the matching id in that
 * layout.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button call;

  @NonNull
  public final Button facebool;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button whats;

  /**
   * Null until setContactUsVmodel stores a model; the getter returns whatever was stored last.
   */
  @Nullable
  protected ContactUsViewModel mContactUsVmodel;

  /**
   * Views arrive in alphabetical order of field name, and the subclass must pass them in that same
   * order.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel,
      Button btnSend,
      Button call,
      Button facebool,
      EditText message,
      Button whats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.call = call;
    this.facebool = facebool;
    this.message = message;
    this.whats = whats;
  }

  public abstract void setContactUsVmodel(@Nullable ContactUsViewModel contactUsVmodel);

  @Nullable
  public ContactUsViewModel getContactUsVmodel() {
    return mContactUsVmodel;
  }
}
