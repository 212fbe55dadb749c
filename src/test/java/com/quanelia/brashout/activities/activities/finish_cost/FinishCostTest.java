/*
 * Checks the cost screen a delegate fills in after a purchase. On opening it posts user_id to
 * tyaar/remaining and shows the wallet value. Showing the total adds the product and delivery
 * prices and subtracts the wallet. Confirming posts the settlement to tyaar/delgate_price and,
 * only on a true status, opens the client rating screen.
 */
package com.quanelia.brashout.activities.activities.finish_cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.rate.Rate_clientActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class FinishCostTest extends ApiTestBase {
    private Activity a;

    /** As details_orderFragment opens it. */
    private void open() {
        loggedIn();
        // The ids are put as ints, yet the form fields carry them as "5" and "99".
        a = Robolectric.buildActivity(finish_cost_orderActivity.class,
                new Intent().putExtra("user_id", 5).putExtra("order_id", 99)).setup().get();
    }

    private View view(int id) {
        return a.findViewById(id);
    }

    private void tap(int id) {
        view(id).performClick();
    }

    private void type(int id, String s) {
        ((EditText) view(id)).setText(s);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void deductsTheWalletAndSendsTheSettlement() throws Exception {
        reply("tyaar/remaining", "{\"data\":5.5}");
        reply("tyaar/delgate_price", "{\"status\":true}");
        open();
        RecordedRequest w = request("tyaar/remaining");
        // Authorization must be Bearer with the stored token.
        assertEquals("5 Bearer tok-7", form(w).get("user_id") + " " + w.getHeader("Authorization"));
        await(() -> text(R.id.enter_discound).equals("5.5"));
        type(R.id.enter_price_product, "50");
        type(R.id.enter_price_delivery, "10");
        tap(R.id.show_total_cost);
        // 50 + 10 = 60.0, and 60.0 − 5.5 from the wallet = 54.5.
        assertEquals("60.0 54.5", text(R.id.enter_total_cost) + " " + text(R.id.enter_all_cost_after_deduct));
        assertEquals(View.VISIBLE, view(R.id.show_lay_cost).getVisibility());
        type(R.id.enter_payment_price, "100");
        tap(R.id.confirm_btn);
        RecordedRequest s = request("tyaar/delgate_price");
        Map<String, String> f = form(s);
        // remaining_amount is the payment less the deducted total: 100 − 54.5 = 45.5.
        // delgate_price is the delivery price and product_price the product price.
        assertEquals("99 10 5 60.0 100 45.5 50 Bearer tok-7", f.get("order_id") + " " + f.get("delgate_price") + " " + f.get("user_id") + " "
                + f.get("total_price") + " " + f.get("amount_paid") + " " + f.get("remaining_amount") + " " + f.get("product_price") + " " + s.getHeader("Authorization"));
        final Intent[] go = new Intent[1];
        // The array lets the lambda store the intent that started pops, so it is read once.
        await(() -> (go[0] = started(a)) != null);
        assertEquals(Rate_clientActivity.class.getName(), go[0].getComponent().getClassName());
        assertEquals("5", go[0].getStringExtra("user_id"));
    }

    @Test
    public void emptyFieldsAndARefusedSettlementStayHere() throws Exception {
        reply("tyaar/delgate_price", "{\"status\":false}");
        open();
        // tyaar/remaining has no reply here, so the 404 must bring the wallet-not-loaded toast.
        await(() -> a.getString(R.string.wallet_not_loaded).equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.enter_price_delivery, "10");
        tap(R.id.show_total_cost);
        // A missing product price keeps the cost section hidden, as do a blank delivery price and
        // a lone "." below.
        assertEquals(View.GONE, view(R.id.show_lay_cost).getVisibility());
        type(R.id.enter_price_product, "50");
        type(R.id.enter_price_delivery, " ");
        tap(R.id.show_total_cost);
        assertEquals(View.GONE, view(R.id.show_lay_cost).getVisibility());
        type(R.id.enter_price_delivery, ".");
        tap(R.id.show_total_cost);
        assertEquals(View.GONE, view(R.id.show_lay_cost).getVisibility());
        type(R.id.enter_price_delivery, "10");
        tap(R.id.show_total_cost);
        assertEquals(View.VISIBLE, view(R.id.show_lay_cost).getVisibility());
        // An empty payment, and then ".", must send nothing, as the settle and the null find
        // confirm.
        tap(R.id.confirm_btn);
        type(R.id.enter_payment_price, ".");
        tap(R.id.confirm_btn);
        settle();
        assertNull(find("tyaar/delgate_price"));
        type(R.id.enter_payment_price, "70");
        tap(R.id.confirm_btn);
        // With no wallet value the deduction is 0, so 70 − 60 = 10.0.
        assertEquals("10.0", form(request("tyaar/delgate_price")).get("remaining_amount"));
        settle();
        // The reply's false status must keep the screen open with no rating screen started.
        assertNull(started(a));
    }
}
