/*
 * Drives the order-finishing screen against queued server replies. Each test launches it with
 * order extras, waits for the wallet balance, enters prices, and checks both the totals on screen
 * and the form sent with the payment. The first test follows a successful payment through to the
 * client rating screen. The second walks through every refusal the screen makes before any payment
 * goes out, then a payment the server rejects. All helpers read the one launched activity in
 * screen, so start must run before text, shown, type or click.
 */
package com.quanelia.brashout.activities.activities.finish_delegate_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class FinishDelegateOrderTest extends ApiTestBase {
    /**
     * Set by start, and read by every view helper, so it always holds the most recently launched
     * screen.
     */
    private finish_delegate_orderActivity screen;

    /** With the extras MapsActivity puts, once the wallet answered. */
    private void open(String type) {
        // The session must exist before launch, because the wallet request made on launch carries
        // its bearer token and user id.
        loggedIn();
        // Queued before start so the wallet request the screen makes while starting finds an
        // answer.
        reply("tyaar/remaining", "{\"data\":5.5}");
        start(type);
        // When 5.5 appears in the discount field, the wallet reply has been applied, and the later
        // arithmetic depends on it.
        await(() -> text(R.id.enter_discound).equals("5.5"));
    }

    private void start(String type) {
        // to_location is sent on later as to_place. user_id is used both for the wallet query and
        // for the rating screen that follows.
        Intent go = new Intent(RuntimeEnvironment.getApplication(), finish_delegate_orderActivity.class)
                .putExtra("order_id", "5").putExtra("user_id", "9").putExtra("type", type)
                .putExtra("to_lat", "30.06").putExtra("to_long", "31.25").putExtra("to_location", "Zamalek");
        screen = Robolectric.buildActivity(finish_delegate_orderActivity.class, go).setup().get();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int shown(int id) {
        return screen.findViewById(id).getVisibility();
    }

    private void type(int id, String value) {
        ((EditText) screen.findViewById(id)).setText(value);
    }

    private void click(int id) {
        // Settling after the click lets posted work and server replies run before the test reads
        // the views.
        screen.findViewById(id).performClick();
        settle();
    }

    @Test
    public void paymentSendsTheComputedAmountsAndOpensTheClientRating() throws Exception {
        reply("tyaar/payment", "{\"status\":true}");
        open("fast_order");
        RecordedRequest wallet = request("tyaar/remaining");
        assertEquals("9", form(wallet).get("user_id"));
        assertEquals("Bearer tok-7", wallet.getHeader("Authorization"));
        type(R.id.enter_price_product, "100");
        type(R.id.enter_price_delivery, "15");
        // Worked example: product 100 plus delivery 15 gives a total of 115.0. Subtracting the
        // wallet balance of 5.5 gives 109.5.
        click(R.id.show_total_cost);
        assertEquals(View.VISIBLE, shown(R.id.show_lay_cost));
        assertEquals(View.VISIBLE, shown(R.id.len_discound));
        assertEquals("115.0", text(R.id.enter_total_cost));
        assertEquals("109.5", text(R.id.enter_all_cost_after_deduct));
        type(R.id.enter_payment_price, "120");
        click(R.id.confirm_btn);
        RecordedRequest pay = request("tyaar/payment");
        assertEquals("POST Bearer tok-7", pay.getMethod() + " " + pay.getHeader("Authorization"));
        Map<String, String> f = form(pay);
        // remained is the paid amount minus the amount after deduction: 120 minus 109.5 is 10.5.
        // Typed prices go out as typed, while net_total keeps the computed decimal form 115.0.
        String[][] fields = {{"order_id", "5"}, {"to_lat", "30.06"}, {"to_long", "31.25"}, {"to_place", "Zamalek"},
                {"charge_cost", "15"}, {"net_total", "115.0"}, {"paid", "120"}, {"order_price", "100"}, {"remained", "10.5"}};
        for (String[] field : fields) {
            // The field name doubles as the assertion message, so a failure names the key that
            // differed.
            assertEquals(field[0], field[1], f.get(field[0]));
        }
        Intent next = started(screen);
        assertEquals(Rate_clientActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("user_id"));
    }

    @Test
    public void emptyFieldsAreRefusedAndARefusedPaymentStaysHere() {
        reply("tyaar/payment", "{\"status\":false}");
        loggedIn();
        // No wallet reply is queued here, so the screen reports the wallet as not loaded and
        // carries on without a discount.
        start("order_tyaar");
        request("tyaar/remaining");
        await(() -> screen.getString(R.string.wallet_not_loaded).equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.enter_price_delivery, "15");
        click(R.id.show_total_cost);
        String refused = screen.getString(R.string.Please_enter_all_required_numbers);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shown(R.id.show_lay_cost));
        // A lone dot is not a number, so it is refused just like an empty field and the cost panel
        // stays hidden.
        type(R.id.enter_price_product, ".");
        click(R.id.show_total_cost);
        assertEquals(View.GONE, shown(R.id.show_lay_cost));
        type(R.id.enter_price_product, "100");
        click(R.id.show_total_cost);
        // Without a loaded wallet, the discount row stays hidden even once a total is shown.
        assertEquals(View.GONE, shown(R.id.len_discound));
        click(R.id.confirm_btn);
        assertEquals(refused, ((EditText) screen.findViewById(R.id.enter_payment_price)).getError().toString());
        type(R.id.enter_payment_price, ".");
        click(R.id.confirm_btn);
        // Neither an empty paid amount nor a dot-only one sends a payment request.
        assertNull(find("tyaar/payment"));
        type(R.id.enter_payment_price, "120");
        click(R.id.confirm_btn);
        request("tyaar/payment");
        settle();
        // A status of false keeps the user on this screen: nothing is started, and back does not
        // finish the activity.
        assertNull(started(screen));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }
}
