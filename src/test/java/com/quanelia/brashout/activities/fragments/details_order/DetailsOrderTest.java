/*
 * Checks the order details screen for each stored order state: which action panel shows, what each
 * button posts, and which screen opens next. open stores the state in preferences and in the
 * intent, replies with order 12 whose products default to one entry with order_id 99, and waits
 * until the order code shows. texts, shown and tap read and press views of the built activity;
 * sent asserts a bearer-signed POST and returns its form fields, and next waits for a started
 * activity.
 */
package com.quanelia.brashout.activities.fragments.details_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.DetailsOrdersActivity;
import com.quanelia.brashout.activities.activities.change_state_react_orderActivity;
import com.quanelia.brashout.activities.activities.finish_cost.finish_cost_orderActivity;
import com.quanelia.brashout.activities.activities.home.HomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class DetailsOrderTest extends ApiTestBase {
    /**
     * The activity built by the latest open; each open replaces it.
     */
    private Activity a;

    /** Opens order 12 as orders_adapter does. */
    private void open(String state) {
        open(state, "[{\"order_id\":99,\"products\":{\"supermarket\":{}}}]");
    }

    private void open(String state, String products) {
        loggedIn().storestat_order(state);
        reply("captin-orders/12", "{\"data\":{\"code\":\"A100\",\"user\":{\"id\":5,\"name\":\"Ahmed\",\"mobile\":\"0100\",\"address\":\"Cairo\","
                + "\"lat\":\"30\",\"long\":\"31\"},\"order_price\":\"50\",\"final_price\":\"60\",\"products_notes\":\"no sugar\","
                + "\"order_products\":" + products + "}}");
        Intent i = new Intent().putExtra("order_id", "12").putExtra("state order", state);
        a = Robolectric.buildActivity(DetailsOrdersActivity.class, i).setup().get();
        // Details are bound after the reply, so this waits for the code.
        await(() -> texts(R.id.enter_code).equals("A100"));
    }

    private String texts(int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            s.append(((TextView) a.findViewById(id)).getText()).append(' ');
        }
        // Joins with single spaces; trim also drops spaces at the outer ends of the first and last
        // texts.
        return s.toString().trim();
    }

    private void tap(int id) {
        a.findViewById(id).performClick();
    }

    private int shown(int id) {
        return a.findViewById(id).getVisibility();
    }

    private Map<String, String> sent(String path) throws Exception {
        RecordedRequest r = request(path);
        assertEquals("POST Bearer tok-7", r.getMethod() + " " + r.getHeader("Authorization"));
        return form(r);
    }

    private Intent next() {
        final Intent[] go = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait.
        await(() -> (go[0] = started(a)) != null);
        return go[0];
    }

    @Test
    public void showsTheOrderAndAcceptOrSkipIt() throws Exception {
        reply("order/delgate/Receipt", "{\"messages\":\"accepted\"}");
        open("1");
        // The details themselves are fetched with a signed POST.
        sent("captin-orders/12");
        // Delivery shows 0 and the total shows final_price 60, not order_price 50.
        assertEquals("Ahmed 0100 Cairo 50 0 60 no sugar", texts(R.id.enter_name, R.id.enter_phone, R.id.enter_address,
                R.id.enter_price_product, R.id.enter_price_delivery, R.id.enter_all_cost, R.id.enter_product_else));
        assertEquals(View.VISIBLE, shown(R.id.len_writ_order));
        tap(R.id.accept_btn);
        Intent go = next();
        // Accepting posts the order id 12.
        assertEquals("12", sent("order/delgate/Receipt").get("id"));
        // The next screen receives "order" as its id extra.
        assertEquals(change_state_react_orderActivity.class.getName() + " order", go.getComponent().getClassName() + " " + go.getStringExtra("id"));
        // The toast shows the reply's messages field.
        assertEquals("accepted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shown(R.id.accept_skip_lay));
        tap(R.id.arrive_btn);
        settle();
        // In state 1, arrive does nothing: the done panel stays hidden and no screen opens.
        assertEquals(View.GONE, shown(R.id.don_lay));
        assertNull(started(a));

        reply("tyaar/rejected", "{\"status\":true}");
        open("1");
        tap(R.id.skip_btn);
        // Skipping returns to home.
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        Map<String, String> f = sent("tyaar/rejected");
        // The reject names the order with the type "order".
        assertEquals("12 order", f.get("id") + " " + f.get("type"));
        assertEquals(a.getString(R.string.Done_skip_order), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void arriveThenDoneOpensFinishCostWithClientAndOrder() throws Exception {
        reply("notification/delgate/user", "{\"messages\":\"told\"}");
        reply("order/delgate/finish", "{\"messages\":\"done\"}");
        open("2");
        Fragment details = ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Rebuilding the details fragment's view must refill the product list.
        recreateView(details);
        assertEquals(1, ((RecyclerView) details.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        tap(R.id.arrive_btn);
        await(() -> shown(R.id.don_lay) == View.VISIBLE);
        Map<String, String> f = sent("notification/delgate/user");
        // Arrive notifies the client: the id is the user id 5 and the type is 1.
        assertEquals("5 1", f.get("id") + " " + f.get("type"));
        assertEquals(View.GONE, shown(R.id.arrive_lay));
        tap(R.id.don_btn);
        assertEquals("12", sent("order/delgate/finish").get("id"));
        Intent go = next();
        // Finish cost receives user id 5 and the first product's order_id 99 as int extras.
        assertEquals(finish_cost_orderActivity.class.getName() + " 5 99", go.getComponent().getClassName() + " " + go.getIntExtra("user_id", -1) + " " + go.getIntExtra("order_id", -1));
        open("2", "[]");
        tap(R.id.don_btn);
        // With no products, order_id falls back to the order's own id 12.
        assertEquals(12, next().getIntExtra("order_id", -1));
    }

    @Test
    public void storedStateShowsItsPanel() {
        // Each panel string is the accept_skip, arrive and done visibilities (0 visible, 8 gone)
        // then whether call is clickable; state 3 hides all and disables call, while the unknown
        // state hides all but leaves call clickable.
        String[] states = {"1", "2", "3", "x"}, panels = {"0 8 8 true", "8 0 8 true", "8 8 8 false", "8 8 8 true"};
        for (int i = 0; i < 4; i++) {
            open(states[i]);
            // The state doubles as the failure message, naming the case that broke.
            assertEquals(states[i], panels[i], shown(R.id.accept_skip_lay) + " " + shown(R.id.arrive_lay) + " " + shown(R.id.don_lay) + " "
                    + a.findViewById(R.id.btn_call).isClickable());
        }
    }
}
