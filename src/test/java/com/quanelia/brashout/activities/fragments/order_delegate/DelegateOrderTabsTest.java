/*
 * Opens the delegate orders page from the home drawer and checks that its three tabs, each filled
 * from its own list reply, survive page changes and view rebuilds. The string list helper builds a
 * one-order reply with an id, status and type; the other overload finds a tab's RecyclerView. The
 * tabs are read in pending, delivering, finished order.
 */
package com.quanelia.brashout.activities.fragments.order_delegate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order.details_order_delegateActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DelegateOrderTabsTest extends ApiTestBase {

    private static String list(int id, String status, String type) {
        return "{\"data\":[{\"id\":" + id + ",\"status\":\"" + status + "\",\"type\":\"" + type + "\"}]}";
    }

    private static RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theDrawerOpensTheThreeTabsFilledFromTheirLists() {
        GlobalPrefrencies prefs = loggedIn();
        reply("tyaar/delegateorders/pending", list(5, "pending", "fast_order"));
        reply("tyaar/delegateorders/delivering", list(6, "delivering", "order_tyaar"));
        reply("tyaar/delegateorders/finished", list(8, "finished", "fast_order"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.orders_delgate).performClick();
        settle();
        all_delegate_ordersFragment all = (all_delegate_ordersFragment)
                home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ViewPager pager = all.getView().findViewById(R.id.view_pager);
        // Page 1 sits in the middle, so with its neighbours kept the pager creates all three tabs.
        pager.setCurrentItem(1);
        final Fragment[] tabs = all.getChildFragmentManager().getFragments().toArray(new Fragment[0]);
        assertEquals(3, tabs.length);
        // Waits for one laid-out row in each tab, not only an adapter item.
        await(() -> list(tabs[0]).getChildCount() == 1 && list(tabs[1]).getChildCount() == 1
                && list(tabs[2]).getChildCount() == 1);
        // Expected id and label per tab; fast_order and order_tyaar rows show different labels.
        String[][] shown = {{"5", "طلب سريع"}, {"6", "طلب طيار"}, {"8", "طلب سريع"}};
        String[] paths = {"pending", "delivering", "finished"};
        for (int i = 0; i < 3; i++) {
            View row = list(tabs[i]).getChildAt(0);
            assertEquals(shown[i][0], ((TextView) row.findViewById(R.id.id_order)).getText().toString());
            assertEquals(shown[i][1], ((TextView) row.findViewById(R.id.product_num)).getText().toString());
            RecordedRequest r = request("tyaar/delegateorders/" + paths[i]);
            // Each list is fetched with a signed POST.
            assertEquals("POST Bearer tok-7", r.getMethod() + " " + r.getHeader("Authorization"));
        }
        pager.setCurrentItem(2);
        // Paging away and back must leave the pending tab with its one item.
        pager.setCurrentItem(0);
        settle();
        assertEquals(1, list(tabs[0]).getAdapter().getItemCount());
        // Details button on the delivering row.
        list(tabs[1]).getChildAt(0).findViewById(R.id.btn_details).performClick();
        Intent go = started(home);
        assertEquals(details_order_delegateActivity.class.getName(), go.getComponent().getClassName());
        assertEquals("6", go.getStringExtra("order_id"));
        assertEquals("2", go.getStringExtra("state order"));
        assertEquals("order_tyaar", go.getStringExtra("type"));
        // Opening details also stores state 2 in preferences, matching the extra.
        assertEquals("2", prefs.getstat_order());
        for (Fragment tab : tabs) {
            // Each rebuilt view must show its list again.
            recreateView(tab);
            assertEquals(1, list(tab).getAdapter().getItemCount());
        }
    }
}
