/*
 * Checks the dates tab of the home screen: it lists the days returned by tyaar/dates with their
 * time slots, books a free slot by POSTing its day and time ids, and refuses to book on a full
 * day. Both tests first call days(), which logs in, queues the days reply, opens the tab and waits
 * for the list. They then click slot views and read the recorded requests, toasts and text
 * colours. The fields home and tab are filled by days() and hold values only after it returns.
 */
package com.quanelia.brashout.activities.fragments.tab_date.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;

import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DatesFragmentTest extends ApiTestBase {
    /**
     * Saturday (day 4) has 1 of 3 places taken and two slots, ids 9 and 10. Sunday (day 5) has 2
     * of 2 taken and one slot, so it is the full day of the second test.
     */
    private static final String DAYS = "{\"day\":[{\"id\":4,\"day\":\"Saturday\",\"delegate_times\":3,"
            + "\"reservation_number\":1,\"times\":[{\"id\":9,\"f_time\":\"10:00\",\"e_time\":\"12:00\"},"
            + "{\"id\":10,\"f_time\":\"12:00\",\"e_time\":\"14:00\"}]},"
            + "{\"id\":5,\"day\":\"Sunday\",\"delegate_times\":2,\"reservation_number\":2,"
            + "\"times\":[{\"id\":11,\"f_time\":\"13:00\",\"e_time\":\"15:00\"}]}]}";
    private HomeActivity home;
    private Fragment tab;

    /** Opens the dates tab from the bottom menu and returns its days list once filled. */
    private RecyclerView days() {
        loggedIn();
        reply("tyaar/dates", DAYS);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu()
                .performIdentifierAction(R.id.navigation_dates, 0);
        assertEquals("Bearer tok-7", request("tyaar/dates").getHeader("Authorization"));
        // A one-element array, because the polling lambda cannot assign a local variable.
        final RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            // The tab's fragment sits in the child fragment manager of the fragment shown in
            // fragment_container, so both levels are searched on each poll.
            Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof datesFragment && f.getView() != null) {
                    tab = f;
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // The list is ready when it holds one row per day of DAYS.
            return list[0] != null && list[0].getChildCount() == 2;
        });
        return list[0];
    }

    /**
     * Returns the first slot view of the given day's inner time grid; day 0 is Saturday and day 1
     * is Sunday.
     */
    private static ViewGroup slot(RecyclerView days, int day) {
        return (ViewGroup) ((RecyclerView) days.getChildAt(day).findViewById(R.id.allTimeinDayes)).getChildAt(0);
    }

    private static String text(ViewGroup v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheDaysAndBooksAFreeSlot() throws Exception {
        reply("tyaar/postdates", "{\"status\":true}");
        RecyclerView days = days();
        assertEquals("Saturday", text((ViewGroup) days.getChildAt(0), R.id.dayWeek));
        assertEquals("Sunday", text((ViewGroup) days.getChildAt(1), R.id.dayWeek));
        ViewGroup slot = slot(days, 0);
        // The labels are the slot times behind fixed Arabic prefixes.
        assertEquals("من10:00", text(slot, R.id.startTime));
        assertEquals("الي12:00", text(slot, R.id.endTime));
        slot.performClick();
        RecordedRequest r = request("tyaar/postdates");
        assertEquals("POST", r.getMethod());
        Map<String, String> form = form(r);
        // 9 and 4 are the ids of Saturday's first slot and of Saturday itself in DAYS.
        assertEquals("9", form.get("time_id"));
        assertEquals("4", form.get("day_id"));
        assertEquals("Bearer tok-7", r.getHeader("Authorization"));
        await(() -> home.getString(R.string.Booking_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // A booked slot is marked by white start text.
        assertEquals(Color.WHITE, ((TextView) slot.findViewById(R.id.startTime)).getCurrentTextColor());
        RecyclerView grid = days.getChildAt(0).findViewById(R.id.allTimeinDayes);
        // Rebinding the same holder to position 1, the 12:00 slot, checks that the white mark is
        // not carried over when the view shows an unbooked slot.
        grid.getAdapter().bindViewHolder(grid.getChildViewHolder(slot), 1);
        assertEquals("من12:00", text(slot, R.id.startTime));
        assertNotEquals(Color.WHITE, ((TextView) slot.findViewById(R.id.startTime)).getCurrentTextColor());
        // After the fragment's view is rebuilt, the list again has the two days.
        recreateView(tab);
        assertEquals(2, ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void refusesAFullDayWithoutACallAndAFalseStatusWithoutMarking() {
        reply("tyaar/postdates", "{\"status\":false}");
        RecyclerView days = days();
        // Sunday is full (2 of 2), so the click must give the toast without any request.
        slot(days, 1).performClick();
        settle();
        assertNull(find("tyaar/postdates"));
        assertEquals(home.getString(R.string.finish_book_please_wait_next_time), ShadowToast.getTextOfLatestToast());
        // Cleared so the wait below sees only the toast for the status false reply.
        ShadowToast.reset();
        ViewGroup open = slot(days, 0);
        open.performClick();
        // Saturday still has places, so this slot's request is sent. The status false reply then
        // gives the same toast, and the slot must stay unmarked.
        request("tyaar/postdates");
        await(() -> home.getString(R.string.finish_book_please_wait_next_time).equals(ShadowToast.getTextOfLatestToast()));
        assertNotEquals(Color.WHITE, ((TextView) open.findViewById(R.id.startTime)).getCurrentTextColor());
    }
}
