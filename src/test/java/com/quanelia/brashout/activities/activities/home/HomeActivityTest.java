/*
 * Checks what the home screen does on launch and on taps, with server replies queued beforehand.
 * On launch it sends the device token, loads the support numbers and notifications, and picks the
 * first fragment from the stored notification type. Notifications dated before today are cleared
 * by a delete request followed by a fresh fetch. Bottom navigation and drawer items are checked by
 * clicking them, then reading either the fragment in fragment_container or the intent that was
 * started. today and list build notification replies whose date decides whether the clearing runs.
 */
package com.quanelia.brashout.activities.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.showfragment_drawerActivity;
import com.quanelia.brashout.activities.fragments.Earning.earningFragment;
import com.quanelia.brashout.activities.fragments.account.accountFragment;
import com.quanelia.brashout.activities.fragments.date_trabFragment;
import com.quanelia.brashout.activities.fragments.order_delegate.all_delegate_ordersFragment;
import com.quanelia.brashout.activities.fragments.requestsFragment;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.google.firebase.iid.FirebaseInstanceId;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HomeActivityTest extends ApiTestBase {

    /**
     * Puts the current date in front of the time, in the yyyy-MM-dd form that time_creates uses,
     * so the entry counts as today.
     */
    private static String today(String time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + " " + time;
    }

    /**
     * Builds two entries with the same timestamp, so the badge is expected to read 2.
     */
    private static String list(String time) {
        return "[{\"msg\":\"a\",\"type\":\"1\",\"time_creates\":\"" + time + "\"},"
                + "{\"msg\":\"b\",\"type\":\"2\",\"time_creates\":\"" + time + "\"}]";
    }

    private HomeActivity home() {
        // Settling after setup lets the launch requests get their answers before the caller
        // inspects the screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

    private Class<?> shown(HomeActivity home) {
        // Settling first lets any pending fragment transaction commit before the container is
        // read.
        settle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getClass();
    }

    @Test
    public void badgeShowsTheCountAndTheDeviceTokenIsSent() throws Exception {
        loggedIn().storeLanguage("en");
        reply("notifications", list(today("00:00:01")));
        // Built without home(), so the launch requests can be checked while the badge is still
        // loading.
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecordedRequest token = request("device_token/tyaar");
        assertEquals("POST", token.getMethod());
        assertEquals("Bearer tok-7", token.getHeader("Authorization"));
        assertEquals("en", token.getRequestUrl().queryParameter("lang"));
        // The form carries the same token that the instance-id library returns in this test
        // environment.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(),
                form(token).get("device_token"));
        assertEquals("Bearer tok-7", request("notifications").getHeader("Authorization"));
        await(() -> "2".equals(home.binding.notificationsBadge.getText().toString()));
    }

    @Test
    public void firstScreenFollowsTheStoredNotificationType() {
        GlobalPrefrencies prefs = loggedIn();
        // With no stored type, the requests tab opens first. order_tyaar and fast_order switch it
        // to the delegate orders list, and any other value, such as order, falls back to requests.
        assertEquals(requestsFragment.class, shown(home()));
        prefs.storetype_noti("order_tyaar");
        assertEquals(all_delegate_ordersFragment.class, shown(home()));
        prefs.storetype_noti("fast_order");
        assertEquals(all_delegate_ordersFragment.class, shown(home()));
        prefs.storetype_noti("order");
        assertEquals(requestsFragment.class, shown(home()));
    }

    @Test
    public void bottomNavigationOpensTheTabs() {
        loggedIn();
        HomeActivity home = home();
        int[] ids = {R.id.navigation_account, R.id.navigation_earnings, R.id.navigation_dates,
                R.id.navigation_requests};
        Class<?>[] tabs = {accountFragment.class, earningFragment.class, date_trabFragment.class,
                requestsFragment.class};
        for (int i = 0; i < ids.length; i++) {
            // Each menu item is clicked and its fragment checked before the next one, so tabs are
            // compared in array order.
            home.binding.navigation.findViewById(ids[i]).performClick();
            assertEquals(tabs[i], shown(home));
        }
    }

    @Test
    public void callTheCompanyArmsTheCallButtonWithTheSupportNumber() {
        loggedIn();
        reply("supports/tyaar", "{\"mobile\":\"1001234567\",\"mobile_support\":\"1007654321\"}");
        HomeActivity home = home();
        assertEquals("Bearer tok-7", request("supports/tyaar").getHeader("Authorization"));
        home.binding.btncall.performClick();
        // The call button starts nothing until the call tab has been selected.
        assertNull(started(home));
        home.binding.navigation.findViewById(R.id.navigation_call).performClick();
        home.binding.btncall.performClick();
        Intent dial = started(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The mobile_support number is dialled, not mobile, with +20 put in front: 1007654321
        // becomes tel:+201007654321.
        assertEquals("tel:+201007654321", dial.getDataString());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        loggedIn();
        HomeActivity home = home();
        android.view.View[] items = {home.binding.aboutApp, home.binding.changeLanguage, home.binding.contactUs};
        for (int i = 0; i < items.length; i++) {
            items[i].performClick();
            Intent intent = started(home);
            assertEquals(showfragment_drawerActivity.class.getName(), intent.getComponent().getClassName());
            // The items pass key 1, 2 and 3, in the order about, change language, contact us.
            assertEquals(String.valueOf(i + 1), intent.getStringExtra("key"));
        }
        home.binding.ordersDelgate.performClick();
        // The delegate-orders drawer item swaps the fragment in place instead of starting another
        // screen.
        assertEquals(all_delegate_ordersFragment.class, shown(home));
    }

    @Test
    public void notificationsOfAnEarlierDayAreDeletedAndCountedAgain() throws Exception {
        loggedIn();
        // A date before today triggers the delete-and-refetch clearing.
        reply("notifications", list("2020-05-01 10:00:00"));
        reply("delete-notifications", "[]");
        Robolectric.buildActivity(HomeActivity.class).setup();
        RecordedRequest delete = request("delete-notifications");
        assertEquals("POST", delete.getMethod());
        // The delete form carries the stored user id, which is 7 here.
        assertEquals("7", form(delete).get("user_id"));
        assertEquals("Bearer tok-7", delete.getHeader("Authorization"));
        // A second notifications fetch after the delete shows that the list is loaded and counted
        // again.
        await(() -> count("notifications") >= 2);
    }

    @Test
    public void aFailedDeleteOrAnUndatedTimeStopsTheClearing() {
        loggedIn();
        reply("notifications", list("2020-05-01 10:00:00"));
        home();
        // No reply is queued for the delete, so it fails and no refetch follows: one fetch and one
        // delete.
        request("delete-notifications");
        settle();
        assertEquals("1 1", count("notifications") + " " + count("delete-notifications"));
        // A time in another form, which does not parse as a date-time, also stops the clearing:
        // the new home fetches once more, making 2, with no further delete.
        reply("notifications", list("01/05/2020"));
        home();
        assertEquals("2 1", count("notifications") + " " + count("delete-notifications"));
    }

    @Test
    public void notificationsOfTodayAreKept() {
        loggedIn();
        reply("notifications", list(today("00:00:01")));
        HomeActivity home = home();
        request("notifications");
        settle();
        assertNull(find("delete-notifications"));
        assertEquals(1, count("notifications"));
        // parseDateToyyyyMMdd keeps only the date part of a full timestamp, and returns null for
        // text in a different form.
        assertEquals("2020-05-01", home.parseDateToyyyyMMdd("2020-05-01 23:59:59"));
        assertNull(home.parseDateToyyyyMMdd("01/05/2020"));
    }
}
