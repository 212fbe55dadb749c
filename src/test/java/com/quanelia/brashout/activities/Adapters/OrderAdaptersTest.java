/*
 * Checks the three order-list adapters against the same four orders, parsed with Gson into each
 * adapter's model. tapAll binds every row in turn, taps it, and pops the started intent, which
 * must name the expected details screen, the order id and the status step. The row field keeps the
 * last bound row, so the price and label checks after tapAll read row 3.
 */
package com.quanelia.brashout.activities.Adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.DetailsOrdersActivity;
import com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order.details_order_delegateActivity;
import com.quanelia.brashout.activities.models.order_response_last.OrdersModel;
import com.quanelia.brashout.activities.models.orders_delgate.OrdersDelgate;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class OrderAdaptersTest extends ApiTestBase {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Statuses map to steps 1, 2, 3, 3: cancelled is not a known step, so it keeps the last one.
    // The two "other" types follow the same idea.
    private static final String[] STATUS = {"pending", "delivering", "finished", "cancelled"}, TYPE = {"order_tyaar", "fast_order", "other", "other"};
    private static final String ORDERS;
    private RecyclerView.ViewHolder row;

    static {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            s.append(i > 0 ? "," : "").append("{\"id\":").append(10 + i).append(",\"status\":\"").append(STATUS[i])
                    .append("\",\"order_price\":\"50\",\"final_price\":\"60\",\"order_products\":[],\"type\":\"").append(TYPE[i]).append("\"}");
        }
        // For example the first entry is {"id":10,"status":"pending",...,"type":"order_tyaar"},
        // and ids run 10 to 13.
        ORDERS = "{\"data\":[" + s + "]}";
    }

    /** Taps each row's details (row 1 itself if rowTap); an unknown status keeps the last step. */
    private Intent[] tapAll(RecyclerView.Adapter a, Class<?> screen, boolean rowTap) {
        Intent[] go = new Intent[4];
        for (int i = 0; i < 4; i++) {
            // A new holder is made for each row, so no view state carries over between taps.
            row = a.createViewHolder(new FrameLayout(activity), 0);
            a.bindViewHolder(row, i);
            // Row 1 is tapped on lay_item when rowTap is set, which shows that the whole row opens
            // details as well as the button.
            row.itemView.findViewById(rowTap && i == 1 ? R.id.lay_item : R.id.btn_details).performClick();
            // started pops the intent, so each row's check sees only its own tap.
            go[i] = started(activity);
            assertEquals(screen.getName(), go[i].getComponent().getClassName());
            assertEquals("" + (10 + i), go[i].getStringExtra("order_id"));
            assertEquals(new String[]{"1", "2", "3", "3"}[i], go[i].getStringExtra("state order"));
        }
        return go;
    }

    private String text(int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersAdapterDetailsCarryTheStatusStep() {
        tapAll(new orders_adapter(activity, new ArrayList<>(new Gson().fromJson(ORDERS, OrdersModel.class).getData())), DetailsOrdersActivity.class, false);
        // Row 3 shows final_price, which is 60 in every entry.
        assertEquals("60", text(R.id.total_price));
    }

    @Test
    public void newOrdersAdapterRowAndDetailsCarryTheStatusStep() {
        tapAll(new new_orders_adapter(activity, new ArrayList<>(new Gson().fromJson(ORDERS, OrdersModel.class).getData())), DetailsOrdersActivity.class, true);
        // This adapter shows order_price, 50, where orders_adapter shows final_price.
        assertEquals("50", text(R.id.total_price));
    }

    @Test
    public void delegateAdapterCarriesTheStatusStepAndType() {
        Intent[] go = tapAll(new new_orders_delegate_adapter(activity, new ArrayList<>(new Gson().fromJson(ORDERS, OrdersDelgate.class).getData())),
                details_order_delegateActivity.class, true);
        for (int i = 0; i < 4; i++) {
            assertEquals(TYPE[i], go[i].getStringExtra("type"));
        }
        // Row 3 has type "other", and this checks the label the delegate adapter gives that row.
        assertEquals("طلب سريع", text(R.id.product_num));
    }
}
