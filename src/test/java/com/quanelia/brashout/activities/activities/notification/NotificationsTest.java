/*
 * Covers the notification list in two places, the home fragment and the push-opened screen, plus
 * the relative-time text each row shows. The home list is filled from one notifications reply, and
 * a tap routes by type: 3 stays on the list, 2 opens the delegate orders and 1 opens requests. For
 * an empty reply, the push screen shows a toast in the stored language; otherwise it lists the
 * rows. All rows share one timestamp, so every date cell is expected to read the same.
 */
package com.quanelia.brashout.activities.activities.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.fragments.notifications.notificationFragment;
import com.quanelia.brashout.activities.fragments.order_delegate.all_delegate_ordersFragment;
import com.quanelia.brashout.activities.fragments.requestsFragment;
import com.quanelia.brashout.activities.utils.convertToTimeago;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationsTest extends ApiTestBase {

    // Later today: same day for the home's clean-up, and "0 seconds ago" (a time ahead counts as now).
    private static final String LATER = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()) + " 23:59:59";

    /**
     * Only msg and type vary between rows; the timestamp is always LATER.
     */
    private static String row(String msg, String type) {
        return "{\"msg\":\"" + msg + "\",\"type\":\"" + type + "\",\"time_creates\":\"" + LATER + "\"}";
    }

    private void rows(final RecyclerView list, String... texts) {
        // Waits until the list has laid out exactly as many rows as expected, then checks them in
        // order.
        await(() -> list.getChildCount() == texts.length);
        for (int i = 0; i < texts.length; i++) {
            assertEquals(texts[i], ((TextView) list.getChildAt(i).findViewById(R.id.msg)).getText().toString());
            assertEquals("0 seconds ago", ((TextView) list.getChildAt(i).findViewById(R.id.date)).getText().toString());
        }
    }

    private Fragment shown(HomeActivity home) {
        settle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private RecyclerView openList(HomeActivity home) {
        // The notification view on the home screen replaces the current fragment with the list.
        home.findViewById(R.id.notification).performClick();
        Fragment list = shown(home);
        assertEquals(notificationFragment.class, list.getClass());
        return list.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void homeNotificationListRoutesATapByType() {
        loggedIn().storeLanguage("en");
        reply("notifications", "[" + row("Order A1", "3") + "," + row("Order B2", "2") + "," + row("Order C3", "1") + "]");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = openList(home);
        rows(list, "Order A1", "Order B2", "Order C3");
        // A list that has rows hides the empty-state text.
        assertEquals(View.GONE, shown(home).getView().findViewById(R.id.empty_text).getVisibility());
        list.getChildAt(0).performClick();
        assertEquals(notificationFragment.class, shown(home).getClass());
        list.getChildAt(1).performClick();
        assertEquals(all_delegate_ordersFragment.class, shown(home).getClass());
        // After the list has been left, it is opened again and must reload its three rows before
        // the third can be tapped.
        RecyclerView again = openList(home);
        await(() -> again.getChildCount() == 3);
        again.getChildAt(2).performClick();
        assertEquals(requestsFragment.class, shown(home).getClass());
    }

    @Test
    public void pushScreenListsTheMessagesOrToastsWhenThereAreNone() {
        loggedIn().storeLanguage("en");
        reply("notifications", "[" + row("Order A1", "1") + "]");
        notificationsActivity screen = Robolectric.buildActivity(notificationsActivity.class).setup().get();
        assertEquals("Bearer tok-7", request("notifications").getHeader("Authorization"));
        rows((RecyclerView) screen.findViewById(R.id.recyclerView), "Order A1");
        // A non-empty list shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
        reply("notifications", "[]");
        // Switching the stored language to ar before rebuilding makes the empty-list toast come
        // from the Arabic resources.
        loggedIn().storeLanguage("ar");
        screen = Robolectric.buildActivity(notificationsActivity.class).setup().get();
        // The back button's content description comes from the notifications_back string.
        assertEquals(screen.getString(R.string.notifications_back), screen.findViewById(R.id.back).getContentDescription());
        await(() -> "لا يوجد اشعارات الأن".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void timeAgoText() {
        // Saved so the default locale, which the wording depends on, is restored in finally even
        // after a failed assertion.
        Locale saved = Locale.getDefault();
        try {
            convertToTimeago ago = new convertToTimeago();
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            long now = System.currentTimeMillis();
            Locale.setDefault(Locale.ENGLISH);
            // Five minutes and five seconds back rounds down to 5 minutes. Three hours and one
            // minute gives 3 hours, and 50 hours gives 2 days.
            assertEquals("5 minutes ago", ago.covertTimeToText(f.format(new Date(now - 5 * 60000L - 5000))));
            assertEquals("3 hours ago", ago.covertTimeToText(f.format(new Date(now - 3 * 3600000L - 60000))));
            assertEquals("2 days ago", ago.covertTimeToText(f.format(new Date(now - 50 * 3600000L))));
            Locale.setDefault(new Locale("ar"));
            // Under an Arabic default locale, the same five-minute gap is worded in Arabic.
            assertEquals("منذ 5 دقيقة", ago.covertTimeToText(f.format(new Date(now - 5 * 60000L - 5000))));
            // Text in another date form and null both return null instead of throwing.
            assertNull(ago.covertTimeToText("01/05/2020"));
            assertNull(ago.covertTimeToText(null));
        } finally {
            Locale.setDefault(saved);
        }
    }
}
