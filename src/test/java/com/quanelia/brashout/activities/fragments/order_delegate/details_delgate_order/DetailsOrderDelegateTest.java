/*
 * Checks the delegate order details screen for each state and order type against canned order 5 of
 * client 9. open stores the state, builds the screen with order_id, state and type extras, and
 * waits for the order id to show; the tests then press action buttons and check the posted forms,
 * the toasts and the next started screen. Double touches on accept, skip and arrive check that one
 * request and one screen result. A finished order hides every action and disables the call and
 * location buttons.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.MapsActivity;
import com.quanelia.brashout.activities.activities.change_state_react_orderActivity;
import com.quanelia.brashout.activities.activities.finish_delegate_order.finish_delegate_orderActivity;
import com.quanelia.brashout.activities.fragments.order_delegate.all_delegate_ordersFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class DetailsOrderDelegateTest extends ApiTestBase {
    /**
     * One order in a data array: id 5, client id 9 with name and mobile, pickup and drop-off
     * places, recipient, price, notes, delivery charge and fast order content.
     */
    private static final String ORDER = "{\"data\":[{\"id\":5,\"user\":{\"id\":9,\"name\":\"Ahmed\",\"mobile\":\"0100\"},"
            + "\"from_place\":\"Dokki\",\"to_place\":\"Zamalek\",\"recipient_phone\":\"0107\",\"recipient_name\":\"Mona\","
            + "\"order_price\":\"50\",\"notes\":\"call first\",\"charge_cost\":\"15\",\"fast_order_content\":\"water\"}]}";
    private details_order_delegateActivity details;

    /** As new_orders_delegate_adapter opens it. */
    private void open(String state, String type) {
        loggedIn().storestat_order(state);
        reply("tyaar/order_details/5", ORDER);
        Intent go = new Intent(RuntimeEnvironment.getApplication(), details_order_delegateActivity.class)
                .putExtra("order_id", "5").putExtra("state order", state).putExtra("type", type);
        details = Robolectric.buildActivity(details_order_delegateActivity.class, go).setup().get();
        // Waits until the reply is bound to the screen.
        await(() -> text(R.id.enter_order_id).equals("5"));
    }

    private String text(int... ids) {
        String t = "";
        for (int id : ids) {
            t += " " + ((TextView) details.findViewById(id)).getText();
        }
        // Each text is prefixed by a space and substring(1) drops the first; with no ids the
        // string is empty and this throws.
        return t.substring(1);
    }

    private int shown(int id) {
        return details.findViewById(id).getVisibility();
    }

    private Intent click(int id) {
        details.findViewById(id).performClick();
        // Settles so any activity the click starts is recorded before it is read.
        settle();
        return started(details);
    }

    private static String ids(Intent i) {
        return i.getStringExtra("order_id") + " " + i.getStringExtra("user_id") + " " + i.getStringExtra("type");
    }

    private Map<String, String> sent(String path) throws Exception {
        RecordedRequest r = request(path);
        assertEquals("POST Bearer tok-7", r.getMethod() + " " + r.getHeader("Authorization"));
        return form(r);
    }

    @Test
    public void showsTheNewOrderAndAcceptOpensTheDeliveringState() throws Exception {
        reply("tyaar/accept", "{\"status\":true,\"messages\":\"accepted\"}");
        open("1", "fast_order");
        RecordedRequest r = request("tyaar/order_details/5");
        assertEquals("GET Bearer tok-7", r.getMethod() + " " + r.getHeader("Authorization"));
        // For a fast order the address shows from_place, the order shows fast_order_content and
        // the delegate price shows charge_cost.
        assertEquals("Ahmed 0100 Dokki water 15 call first", text(R.id.enter_name, R.id.enter_phone,
                R.id.enter_address, R.id.enter_order, R.id.delegate_price, R.id.enter_notes));
        assertEquals(View.VISIBLE, shown(R.id.len_fast_order));
        assertEquals(View.GONE, shown(R.id.len_order_tyaar));
        assertEquals(View.GONE, shown(R.id.len_image_order));
        assertEquals(View.VISIBLE, shown(R.id.accept_skip_lay));
        assertEquals(View.GONE, shown(R.id.arrive_lay));
        // Call dials the client's mobile.
        assertEquals("tel:0100", click(R.id.btn_call).getData().toString());

        touch(details.findViewById(R.id.accept_btn));
        // The second touch must not send or open anything again.
        touch(details.findViewById(R.id.accept_btn));
        Intent next = started(details);
        // The two touches started only one screen.
        assertNull(started(details));
        assertEquals(1, count("tyaar/accept"));
        assertEquals("5", sent("tyaar/accept").get("id"));
        assertEquals("accepted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shown(R.id.accept_skip_lay));
        assertEquals(change_state_react_orderActivity.class.getName(), next.getComponent().getClassName());
        // The next screen receives "order_delegate" as its id extra.
        assertEquals("order_delegate", next.getStringExtra("id"));
    }

    @Test
    public void skipRejectsTheOrderAndShowsTheDelegateOrders() throws Exception {
        reply("tyaar/rejected", "{\"status\":true,\"messages\":\"skipped\"}");
        open("1", "order_tyaar");
        assertEquals(View.VISIBLE, shown(R.id.len_order_tyaar));
        // An order tyaar shows the drop-off place, recipient name and phone, and order price.
        assertEquals("Zamalek Mona 0107 50", text(R.id.address_TO, R.id.order_name,
                R.id.phone_reviever, R.id.order_price));
        touch(details.findViewById(R.id.skip_btn));
        touch(details.findViewById(R.id.skip_btn));
        assertEquals(1, count("tyaar/rejected"));
        Map<String, String> f = sent("tyaar/rejected");
        assertEquals("5", f.get("order_id"));
        assertEquals("order_tyaar", f.get("type"));
        assertEquals(details.getString(R.string.Done_skip_order), ShadowToast.getTextOfLatestToast());
        // After skipping, the delegate order list replaces the details in their container and
        // loads its pending list.
        assertTrue(details.getSupportFragmentManager().findFragmentById(R.id.details_delgate_order)
                instanceof all_delegate_ordersFragment);
        request("tyaar/delegateorders/pending");
    }

    @Test
    public void fastOrderArriveTellsTheClientThenDoneFinishesToPayment() throws Exception {
        reply("notification/delgate/user", "{\"messages\":\"told\"}");
        reply("tyaar/finish", "{\"status\":true,\"messages\":\"finished\"}");
        open("2", "fast_order");
        assertEquals(View.GONE, shown(R.id.accept_skip_lay));
        assertEquals(View.VISIBLE, shown(R.id.arrive_lay));
        assertEquals(details.getString(R.string.Done_arrive_to_client), text(R.id.arrive_btn));
        // Arrive for a fast order opens nothing; it only notifies the client.
        assertNull(click(R.id.arrive_btn));
        Map<String, String> f = sent("notification/delgate/user");
        assertEquals("9", f.get("id"));
        // The notification id is the client id 9 with type 2.
        assertEquals("2", f.get("type"));
        assertEquals(View.GONE, shown(R.id.arrive_lay));
        assertEquals(View.VISIBLE, shown(R.id.don_lay));

        Intent next = click(R.id.don_btn);
        assertEquals("5", sent("tyaar/finish").get("id"));
        assertEquals("finished", ShadowToast.getTextOfLatestToast());
        assertEquals(finish_delegate_orderActivity.class.getName(), next.getComponent().getClassName());
        // The payment screen receives order id, client id and type as string extras.
        assertEquals("5 9 fast_order", ids(next));
    }

    @Test
    public void tyaarOrderArriveFinishesAndOpensTheMapForTheDropOff() throws Exception {
        reply("tyaar/finish", "{\"status\":true,\"messages\":\"finished\"}");
        open("2", "order_tyaar");
        assertEquals(details.getString(R.string.The_order_has_been_delivered_and_determined_loction), text(R.id.arrive_btn));
        // For an order tyaar, arrive itself finishes the order and opens the map, skipping the
        // done step.
        touch(details.findViewById(R.id.arrive_btn));
        touch(details.findViewById(R.id.arrive_btn));
        Intent next = started(details);
        assertNull(started(details));
        assertEquals("5", sent("tyaar/finish").get("id"));
        assertEquals(MapsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5 9 order_tyaar", ids(next));
        // No client notification is sent on this path.
        assertNull(find("notification/delgate/user"));
    }

    @Test
    public void aFinishedOrderHidesEveryActionAndDisablesCallsAndMaps() {
        open("3", "order_tyaar");
        for (int row : new int[]{R.id.accept_skip_lay, R.id.arrive_lay, R.id.don_lay}) {
            assertEquals(View.GONE, shown(row));
        }
        for (int button : new int[]{R.id.btn_call, R.id.btn_call_reciever, R.id.btn_location1, R.id.btn_location2}) {
            // Each button must be unclickable and open nothing when clicked.
            assertFalse(details.findViewById(button).isClickable());
            assertNull(click(button));
        }
    }
}
