/*
 * Drives an order's details screen against the test server to check three things: its product
 * image loads, tapping it opens the image viewer with the same URL, and the viewer fits the image
 * into its view and moves it with a one-finger drag. The details activity is started with a
 * fast_order intent and the test waits for its image requests. The intent it starts is then fed
 * into a second activity, whose image matrix is read before and after synthetic touches.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ImageProductTest extends ApiTestBase {

    @Test
    public void showsTheTappedProductImageAndZoomsOnTouch() {
        loggedIn();
        // The image URL points at the same test server, so its fetches appear among the recorded
        // requests.
        String url = server.url("/public/api/img/p.png").toString();
        reply("tyaar/order_details/5", "{\"data\":[{\"id\":5,\"user\":{\"id\":9},\"image\":\"" + url + "\"}]}");
        Intent go = new Intent(RuntimeEnvironment.getApplication(), details_order_delegateActivity.class)
                .putExtra("order_id", "5").putExtra("state order", "1").putExtra("type", "fast_order");
        details_order_delegateActivity details = Robolectric.buildActivity(details_order_delegateActivity.class, go).setup().get();
        // Glide tries it with two loaders
        await(() -> requests.stream().filter(r -> path(r).equals("img/p.png")).count() == 2);
        assertEquals(View.VISIBLE, details.findViewById(R.id.len_image_order).getVisibility());
        details.findViewById(R.id.image_product).performClick();
        Intent open = started(details);
        assertEquals(image_productActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(url, open.getStringExtra("image"));

        // Cleared so that the request found next is the viewer's own fetch of the image, not one
        // of the details screen's two.
        requests.clear();
        image_productActivity viewer = Robolectric.buildActivity(image_productActivity.class, open).setup().get();
        assertEquals("GET", request("img/p.png").getMethod());
        viewer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(shadowOf((View) viewer.findViewById(R.id.image_product)).getOnTouchListener() instanceof ImageMatrixTouchHandler);
        ImageView image = viewer.findViewById(R.id.image_product);
        image.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // A 10x10 bitmap is laid out in a 100x200 view, so the expected rectangle shows it scaled
        // by 10 to fill the width and centred vertically, with top (200 - 100) / 2 = 50.
        image.layout(0, 0, 100, 200);
        RectF shown = new RectF(0, 0, 10, 10);
        image.getImageMatrix().mapRect(shown);
        assertEquals(new RectF(0, 50, 100, 150), shown);
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // This drag moves 5 px to the right and none down, which shifts the mapped rectangle by
        // (5, 0) and gives (5, 50, 105, 150).
        image.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 15, 10, 0));
        // Reset because mapRect wrote its earlier result into this rectangle in place.
        shown.set(0, 0, 10, 10);
        image.getImageMatrix().mapRect(shown);
        assertEquals(new RectF(5, 50, 105, 150), shown);
    }
}
