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
    private static final String[] STATUS = {"pending", "delivering", "finished", "cancelled"};
    private RecyclerView.ViewHolder row;

    private String orders() {
        StringBuilder s = new StringBuilder("{\"data\":[");
        for (int i = 0; i < 4; i++) {
            s.append(i > 0 ? "," : "").append("{\"id\":").append(10 + i).append(",\"status\":\"").append(STATUS[i])
                    .append("\",\"order_price\":\"50\",\"final_price\":\"60\",\"order_products\":[],\"type\":\"")
                    .append(i == 0 ? "order_tyaar" : i == 1 ? "fast_order" : "other").append("\"}");
        }
        return s.append("]}").toString();
    }

    /** Binds row i and clicks the view; returns what it started. */
    private Intent click(RecyclerView.Adapter a, int i, int view) {
        row = a.createViewHolder(new FrameLayout(activity), 0);
        a.bindViewHolder(row, i);
        row.itemView.findViewById(view).performClick();
        return started(activity);
    }

    private String text(int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private void assertOpens(Class<?> screen, String id, String state, Intent go) {
        assertEquals(screen.getName(), go.getComponent().getClassName());
        assertEquals(id, go.getStringExtra("order_id"));
        assertEquals(state, go.getStringExtra("state order"));
    }

    @Test
    public void ordersAdapterDetailsCarryTheStatusStep() {
        orders_adapter a = new orders_adapter(activity, new ArrayList<>(new Gson().fromJson(orders(), OrdersModel.class).getData()));
        String[] step = {"1", "2", "3", "3"};
        for (int i = 0; i < 4; i++) {
            assertOpens(DetailsOrdersActivity.class, "" + (10 + i), step[i], click(a, i, R.id.btn_details));
        }
        assertEquals("60", text(R.id.total_price));
    }

    @Test
    public void newOrdersAdapterRowAndDetailsCarryTheStatusStep() {
        new_orders_adapter a = new new_orders_adapter(activity, new ArrayList<>(new Gson().fromJson(orders(), OrdersModel.class).getData()));
        String[] step = {"1", "2", "3", "3"};
        for (int i = 0; i < 4; i++) {
            assertOpens(DetailsOrdersActivity.class, "" + (10 + i), step[i], click(a, i, R.id.btn_details));
        }
        assertEquals("50", text(R.id.total_price));
        assertOpens(DetailsOrdersActivity.class, "11", "2", click(a, 1, R.id.lay_item));
    }

    @Test
    public void delegateAdapterCarriesTheStatusStepAndType() {
        new_orders_delegate_adapter a = new new_orders_delegate_adapter(activity, new ArrayList<>(new Gson().fromJson(orders(), OrdersDelgate.class).getData()));
        String[] step = {"1", "2", "3", "3"};
        String[] label = {"طلب طيار", "طلب سريع", "طلب سريع", "طلب سريع"};
        for (int i = 0; i < 4; i++) {
            Intent go = click(a, i, i == 1 ? R.id.lay_item : R.id.btn_details);
            assertOpens(details_order_delegateActivity.class, "" + (10 + i), step[i], go);
            assertEquals(i == 0 ? "order_tyaar" : i == 1 ? "fast_order" : "other", go.getStringExtra("type"));
            assertEquals(label[i], text(R.id.product_num));
        }
    }
}
