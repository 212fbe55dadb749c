package com.quanelia.brashout.activities.fragments.fragments_tab.new_orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class NewOrdersTabTest extends ApiTestBase {
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Starts home; the new orders tab reads the wall clock as hour:00:00. Returns the tab shown. */
    private new_orders_tabFragment home(final int hour) {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class);
        final new_orders_tabFragment[] tab = new new_orders_tabFragment[1];
        c.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle b) {
                if (f instanceof new_orders_tabFragment) {
                    long off = hour * 3600000L - new Date().getTime() % 86400000L;
                    TimeZone.setDefault(new SimpleTimeZone((int) (off > 43200000L ? off - 86400000L : off), "UTC"));
                    tab[0] = (new_orders_tabFragment) f;
                }
            }
        }, true);
        c.setup();
        return tab[0];
    }

    private List<RecordedRequest> all(String path) {
        List<RecordedRequest> out = new ArrayList<>();
        for (RecordedRequest r : requests) {
            if (path(r).equals(path)) {
                out.add(r);
            }
        }
        return out;
    }

    @Test
    public void showsPendingOrdersAndSwitchPostsStatus() throws Exception {
        GlobalPrefrencies prefs = loggedIn();
        reply("orders/pending", "{\"data\":[{\"id\":1,\"code\":\"A100\",\"status\":\"pending\",\"order_price\":\"50\",\"final_price\":\"60\",\"order_products\":[{},{}]}]}");
        reply("tyaar/status", "{\"status\":true}");
        new_orders_tabFragment tab = home(12);
        assertEquals("7", form(request("orders/pending")).get("user_id"));
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        assertEquals("A100", ((TextView) row.findViewById(R.id.code_num)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.product_num)).getText().toString());
        assertEquals("60", ((TextView) row.findViewById(R.id.total_price)).getText().toString());

        TextView state = tab.getView().findViewById(R.id.state);
        Switch sw = tab.getView().findViewById(R.id.switchbtn);
        assertEquals(tab.getString(R.string.Offline), state.getText().toString());
        sw.performClick();
        await(() -> all("tyaar/status").size() == 1);
        assertEquals(tab.getString(R.string.Online), state.getText().toString());
        assertEquals(tab.getString(R.string.You_are_Online), ShadowToast.getTextOfLatestToast());
        assertTrue(prefs.getUserStatus());
        sw.performClick();
        await(() -> all("tyaar/status").size() == 2);
        assertEquals(tab.getString(R.string.Offline), state.getText().toString());
        RecordedRequest on = all("tyaar/status").get(0), off = all("tyaar/status").get(1);
        assertEquals("1", form(on).get("status"));
        assertEquals("0", form(off).get("status"));
        assertEquals("Bearer tok-7", off.getHeader("Authorization"));
        assertEquals("POST", off.getMethod());
    }

    @Test
    public void workTimeIsResetOnlyAtMidnightAndAddsUp() {
        GlobalPrefrencies prefs = loggedIn();
        prefs.storeUserStatus(true);
        prefs.storework_time("5000");
        prefs.storefinal_work_time("00:05.00");
        home(0);
        assertEquals("0", prefs.getwork_time());
        assertEquals("0", prefs.getfinal_work_time());
        prefs.storework_time("5000");
        Switch sw = home(12).getView().findViewById(R.id.switchbtn);
        assertEquals("5000", prefs.getwork_time());
        ShadowChoreographer.setPaused(true);
        sw.performClick();
        long first = Long.parseLong(prefs.getwork_time());
        sw.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        sw.performClick();
        assertEquals(first + 60000, Long.parseLong(prefs.getwork_time()));
        sw.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        sw.performClick();
        assertEquals(first + 90000, Long.parseLong(prefs.getwork_time()));
    }
}
