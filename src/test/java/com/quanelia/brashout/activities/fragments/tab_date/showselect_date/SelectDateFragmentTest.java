/*
 * Checks the booked-dates list of the home screen's dates tab: opening the tab POSTs
 * tyaar/getdates with the user id and bearer token, and each returned day becomes a row whose
 * inner list shows its slots. The test queues the reply, opens the tab from the bottom menu and
 * checks the request. It then waits for the select_dateFragment's list to show both days and reads
 * their views. It ends by rebuilding the fragment's view and counting the adapter's items again.
 */
package com.quanelia.brashout.activities.fragments.tab_date.showselect_date;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectDateFragmentTest extends ApiTestBase {

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheBookedDaysAndTheirTimes() throws Exception {
        loggedIn();
        // Monday has two slots, and Friday has times null, which must still give a row.
        reply("tyaar/getdates", "{\"data\":{\"time\":[{\"day\":\"Monday\",\"times\":["
                + "{\"id\":1,\"f_time\":\"10:00\",\"e_time\":\"12:00\"},{\"id\":2,\"f_time\":\"14:00\",\"e_time\":\"16:00\"}]},"
                + "{\"day\":\"Friday\",\"times\":null}]}}");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu()
                .performIdentifierAction(R.id.navigation_dates, 0);
        RecordedRequest r = request("tyaar/getdates");
        assertEquals("POST", r.getMethod());
        assertEquals("7", form(r).get("user_id"));
        assertEquals("Bearer tok-7", r.getHeader("Authorization"));
        final RecyclerView[] list = new RecyclerView[1];
        // One-element arrays, because the polling lambda cannot assign locals.
        final Fragment[] tab = new Fragment[1];
        await(() -> {
            Fragment tabs = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof select_dateFragment && f.getView() != null) {
                    tab[0] = f;
                    list[0] = f.getView().findViewById(R.id.recyclerView);
                }
            }
            // The list is ready once it shows one row for each of the two days.
            return list[0] != null && list[0].getChildCount() == 2;
        });
        View monday = list[0].getChildAt(0);
        assertEquals("Monday", text(monday, R.id.dayWeek));
        RecyclerView times = monday.findViewById(R.id.allTimeinDayes);
        assertEquals(2, times.getChildCount());
        // Monday's second slot, whose times are shown behind fixed Arabic prefixes.
        assertEquals("من14:00", text(times.getChildAt(1), R.id.startTime));
        assertEquals("الي16:00", text(times.getChildAt(1), R.id.endTime));
        View friday = list[0].getChildAt(1);
        assertEquals("Friday", text(friday, R.id.dayWeek));
        // A day without times hides its clickTime view while keeping its space in the layout.
        assertEquals(View.INVISIBLE, friday.findViewById(R.id.clickTime).getVisibility());
        // The rebuilt view's adapter again holds both days.
        recreateView(tab[0]);
        assertEquals(2, ((RecyclerView) tab[0].getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
