/*
 * Shows one product image full screen and lets the user pinch-zoom it. The image location comes
 * from the "image" string extra of the launching intent. onCreate applies the stored language,
 * inflates the data-bound layout and hands that string to get_image. get_image has Glide decode
 * the image as a Bitmap and place it in the image view once it arrives. The zoom handler is
 * installed from the activity's onTouchEvent, so it is attached only after a touch reaches the
 * activity, not at creation.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityImageProductBinding;
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Objects;

public class image_productActivity extends AppCompatActivity {
   private String image_product;
   private GlobalPrefrencies globalPrefrencies;
   private ActivityImageProductBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies=new GlobalPrefrencies(this);

        // This runs before the layout is inflated, so the views are created after the stored
        // language has been applied.
        Utils.setLocale(this,globalPrefrencies.getLanguage());
        binding= DataBindingUtil.setContentView(this,R.layout.activity_image_product);
        binding.setLifecycleOwner(this);

        // requireNonNull throws NullPointerException when the intent carries no extras at all; a
        // bundle without the "image" key instead yields null, and the log shows "null ".
        image_product = Objects.requireNonNull(getIntent().getExtras()).getString("image");
        Log.e("image_product",image_product+" ");

        get_image(image_product);
    }
    public  void get_image(String url)
    {
        Uri uri = Uri.parse(url);

        // Loading asBitmap into a CustomTarget passes the decoded Bitmap to onResourceReady
        // instead of letting Glide fill the view itself. Glide.with(this) ties the request to this
        // activity's lifecycle.
        Glide.with(this)
                .asBitmap()
                .load(uri)

                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        binding.imageProduct.setImageBitmap(resource);
                        Log.e("photo","Appear");

                    }
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Glide calls this when it clears the request; it only logs and leaves the
                        // view's current bitmap as it is.
                        Log.e("photo","clear");
                    }
                });
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event that reaches the activity sets a new ImageMatrixTouchHandler on the
        // image view, replacing the one set before. Returning super's result keeps the default
        // activity handling.
        binding.imageProduct.setOnTouchListener(new ImageMatrixTouchHandler(this));
        return super.onTouchEvent(event);
    }
}
