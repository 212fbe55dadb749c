package com.quanelia.brashout.activities.fragments.fragments_tab;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.fragments.fragments_tab.done_orders.done_orders_tabFragment;
import com.quanelia.brashout.activities.fragments.fragments_tab.react_orders.react_orders_tabFragment;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OrderTabsTest extends ApiTestBase {

    private static String order(int id, String code, String status) {
        return "{\"data\":[{\"id\":" + id + ",\"code\":\"" + code + "\",\"status\":\"" + status + "\",\"final_price\":\"60\",\"order_products\":[{}]}]}";
    }

    private String firstCode(Fragment tab, int list) {
        final RecyclerView rv = tab.getView().findViewById(list);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 2000);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.code_num)).getText().toString();
    }

    private static Fragment tab(Fragment requests, Class<?> type) {
        for (Fragment f : requests.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void deliveringAndDoneTabsShowTheirLists() {
        loggedIn();
        reply("orders/delivering", order(2, "D200", "delivering"));
        reply("orders/finished", order(3, "F300", "finished"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Fragment requests = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((ViewPager) requests.getView().findViewById(R.id.view_pager)).setCurrentItem(2);
        assertEquals("D200", firstCode(tab(requests, react_orders_tabFragment.class), R.id.recycler_view));
        assertEquals("F300", firstCode(tab(requests, done_orders_tabFragment.class), R.id.recyclerView));
        for (String path : new String[]{"orders/delivering", "orders/finished"}) {
            RecordedRequest r = request(path);
            assertEquals("GET", r.getMethod());
            assertEquals("Bearer tok-7", r.getHeader("Authorization"));
        }
    }
}
