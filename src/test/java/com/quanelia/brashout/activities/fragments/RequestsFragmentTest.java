/*
 * Drives the home screen's order tabs against canned server replies and checks the rows they show
 * and the requests they send. Each test calls loggedIn first, registers replies by path, then
 * builds HomeActivity through home. home pins the JVM default time zone so the new orders tab sees
 * a chosen time of day, and restoreZone puts the saved zone back after each test. The helpers read
 * the shown fragment and its child tabs, lay out a list to read its first row, and filter the
 * recorded requests by path.
 */
package com.quanelia.brashout.activities.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.fragments.fragments_tab.done_orders.done_orders_tabFragment;
import com.quanelia.brashout.activities.fragments.fragments_tab.new_orders.new_orders_tabFragment;
import com.quanelia.brashout.activities.fragments.fragments_tab.react_orders.react_orders_tabFragment;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.stream.Collectors;

public class RequestsFragmentTest extends ApiTestBase {
    /**
     * Default zone captured when the test instance is made, before home can replace it.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * The fragment in fragment_container once setup finishes; tab and the pager lookups read from
     * it, so home must run first.
     */
    private Fragment shown;

    /**
     * Runs after every test so a zone set by home cannot leak into later tests in the same JVM.
     */
    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Starts home; the new orders tab reads the clock as 00:00:00 plus sec. Returns that tab. */
    private new_orders_tabFragment home(final int sec) {
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class);
        // One-slot array so the anonymous callback can hand the tab back; it stays null if no new
        // orders tab view is created.
        final new_orders_tabFragment[] tab = new new_orders_tabFragment[1];
        // Passing true also reports fragments nested in child fragment managers, which is where
        // the tab lives.
        c.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle b) {
                if (f instanceof new_orders_tabFragment) {
                    // Offset that makes local time read midnight plus sec right now. Example: at
                    // 03:00:00.500 UTC the day remainder is 10800500 ms, so with sec 1 off is 1000
                    // - 10800500 = -10799500 and local time reads 00:00:01.000.
                    long off = sec * 1000L - new Date().getTime() % 86400000L;
                    // Offsets above twelve hours are moved back one day; with sec 0 or 1, off is
                    // at most 1000 and is never moved. The zone is set when the tab's view is
                    // created, so code the tab runs after that sees the chosen time.
                    TimeZone.setDefault(new SimpleTimeZone((int) (off > 43200000L ? off - 86400000L : off), "UTC"));
                    tab[0] = (new_orders_tabFragment) f;
                }
            }
        }, true);
        shown = c.setup().get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return tab[0];
    }

    private String firstRow(Fragment tab, int list) {
        RecyclerView rv = tab.getView().findViewById(list);
        // Rows arrive after the reply is handled, so this waits until the adapter holds exactly
        // one item.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Measuring and laying the list out at a fixed 1000 by 2000 size makes it bind its rows,
        // so child 0 exists to read.
        rv.measure(View.MeasureSpec.EXACTLY | 1000, View.MeasureSpec.EXACTLY | 2000);
        rv.layout(0, 0, 1000, 2000);
        View row = rv.getChildAt(0);
        // Joins the order code and the product count; order gives two products, so a row reads as
        // the code followed by 2.
        return ((TextView) row.findViewById(R.id.code_num)).getText() + " " + ((TextView) row.findViewById(R.id.product_num)).getText();
    }

    private Fragment tab(Class<?> type) {
        // First child fragment of the given type; get throws NoSuchElementException if the pager
        // has not created one.
        return shown.getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private List<RecordedRequest> all(String path) {
        // Keeps the recorded order, so index 0 is the earliest request to the path.
        return requests.stream().filter(r -> path(r).equals(path)).collect(Collectors.toList());
    }

    private static String order(String code) {
        // One pending order with two empty product entries, enough for the row's product count to
        // read 2.
        return "{\"data\":[{\"code\":\"" + code + "\",\"status\":\"pending\",\"order_products\":[{},{}]}]}";
    }

    @Test
    public void newOrdersShowAndTheSwitchPostsTheStatus() throws Exception {
        loggedIn();
        reply("orders/pending", order("A100"));
        reply("tyaar/status", "{\"status\":true}");
        new_orders_tabFragment tab = home(1);
        // The pending list request carries user id 7 from the logged-in session.
        assertEquals("7", form(request("orders/pending")).get("user_id"));
        assertEquals("A100 2", firstRow(tab, R.id.recyclerView));
        // Rebuilding the tab's view must bind the list again from the same data.
        recreateView(tab);
        assertEquals("A100 2", firstRow(tab, R.id.recyclerView));
        TextView state = tab.getView().findViewById(R.id.state);
        Switch sw = tab.getView().findViewById(R.id.switchbtn);
        // Before any click the state label reads Offline.
        assertEquals(tab.getString(R.string.Offline), state.getText().toString());
        sw.performClick();
        // Waiting for the first post lets the click's request reach the server before the label
        // and toast are checked.
        await(() -> all("tyaar/status").size() == 1);
        assertEquals(tab.getString(R.string.Online), state.getText().toString());
        assertEquals(tab.getString(R.string.You_are_Online), ShadowToast.getTextOfLatestToast());
        sw.performClick();
        await(() -> all("tyaar/status").size() == 2);
        assertEquals(tab.getString(R.string.Offline), state.getText().toString());
        RecordedRequest off = all("tyaar/status").get(1);
        // The first post sends status 1 and the second status 0, both as POST with the bearer
        // token.
        assertEquals("1 0 POST Bearer tok-7", form(all("tyaar/status").get(0)).get("status") + " " + form(off).get("status") + " "
                + off.getMethod() + " " + off.getHeader("Authorization"));
    }

    @Test
    public void workTimeIsResetOnlyAtMidnightAndAddsUp() {
        GlobalPrefrencies prefs = loggedIn();
        // Work time is stored as a string of milliseconds.
        prefs.storework_time("5000");
        // At 00:00:01 the stored work time must survive startup.
        home(1);
        assertEquals("5000", prefs.getwork_time());
        prefs.storeUserStatus(true);
        prefs.storefinal_work_time("5");
        // Starting at exactly 00:00:00 clears both work time and final work time to 0.
        home(0);
        assertEquals("0 0", prefs.getwork_time() + " " + prefs.getfinal_work_time());
        prefs.storework_time("5000");
        // Back at 00:00:01, the freshly stored 5000 stays untouched.
        Switch sw = home(1).getView().findViewById(R.id.switchbtn);
        assertEquals("5000", prefs.getwork_time());
        ShadowChoreographer.setPaused(true);
        sw.performClick();
        // The value after the first click is the baseline for the sums below.
        long first = Long.parseLong(prefs.getwork_time());
        sw.performClick();
        // Advancing the main looper by 60 seconds moves the clock the app reads between the second
        // and third clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        sw.performClick();
        // The 60 second span between clicks two and three adds 60000 ms.
        assertEquals(first + 60000, Long.parseLong(prefs.getwork_time()));
        sw.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        sw.performClick();
        // A further 30 second span between clicks four and five brings the total to 90000 ms above
        // the baseline, so spans add up.
        assertEquals(first + 90000, Long.parseLong(prefs.getwork_time()));
    }

    @Test
    public void deliveringAndDoneTabsShowTheirLists() {
        loggedIn();
        reply("orders/delivering", order("D200"));
        reply("orders/finished", order("F300"));
        home(1);
        ViewPager pager = shown.getView().findViewById(R.id.view_pager);
        // Selecting the last page makes the pager create the delivering and done tabs next to it.
        pager.setCurrentItem(2);
        assertEquals("D200 2", firstRow(tab(react_orders_tabFragment.class), R.id.recycler_view));
        assertEquals("F300 2", firstRow(tab(done_orders_tabFragment.class), R.id.recyclerView));
        // Going to page 0 moves the done tab out of the pager's kept range; coming back must
        // rebuild it with its list.
        pager.setCurrentItem(0);
        pager.setCurrentItem(2);
        settle();
        assertEquals("F300 2", firstRow(tab(done_orders_tabFragment.class), R.id.recyclerView));
        recreateView(tab(done_orders_tabFragment.class));
        assertEquals("F300 2", firstRow(tab(done_orders_tabFragment.class), R.id.recyclerView));
        // The bearer token must not appear in any log message.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> String.valueOf(l.msg).contains("tok-7")));
        for (String path : new String[]{"orders/delivering", "orders/finished"}) {
            RecordedRequest r = request(path);
            // Both lists are fetched with GET and the bearer token.
            assertEquals("GET Bearer tok-7", r.getMethod() + " " + r.getHeader("Authorization"));
        }
    }
}
