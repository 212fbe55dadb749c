/*
 * Opens the earnings tab from the home screen and checks that each number in the tyaar/earnings
 * reply lands in the view with the matching id. Counts show as whole numbers and amounts keep
 * their decimal form, so 40.0 stays 40.0 rather than 40.
 */
package com.quanelia.brashout.activities.fragments.Earning;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EarningFragmentTest extends ApiTestBase {

    @Test
    public void showsEveryFigure() {
        loggedIn();
        reply("tyaar/earnings", "{\"order\":3,\"price_order\":150.5,\"totalpricecompany\":30.25,"
                + "\"totalpricedelgate\":120.5,\"order_tyaar\":1,\"order_tyaar_price\":40.0,"
                + "\"order_tyaar_totalpricecompany\":8.5,\"order_tyaar_totalpricedelgate\":32.0,\"fast_order\":2,"
                + "\"fast_order_price\":25.75,\"fast_order_totalpricecompany\":7.0,\"fast_order_totalpricedelgate\":18.5,"
                + "\"total_earning_company\":45.0,\"total_earning_delgate\":170.5}");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).getMenu()
                .performIdentifierAction(R.id.navigation_earnings, 0);
        assertEquals("Bearer tok-7", request("tyaar/earnings").getHeader("Authorization"));
        // The order view only exists once the fragment is in place, hence the null check before
        // reading its text.
        await(() -> home.findViewById(R.id.order) != null
                && "3".equals(((TextView) home.findViewById(R.id.order)).getText().toString()));
        // ids and shown are parallel arrays, matched index by index, in the order of the reply's
        // keys after order.
        int[] ids = {R.id.price_order, R.id.totalpricecompany, R.id.totalpricedelgate, R.id.order_tyaar,
                R.id.order_tyaar_price, R.id.order_tyaar_totalpricecompany, R.id.order_tyaar_totalpricedelgate,
                R.id.fast_order, R.id.fast_order_price, R.id.fast_order_totalpricecompany,
                R.id.fast_order_totalpricedelgate, R.id.total_earning_company, R.id.total_earning_delgate};
        String[] shown = {"150.5", "30.25", "120.5", "1", "40.0", "8.5", "32.0", "2", "25.75", "7.0", "18.5",
                "45.0", "170.5"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) home.findViewById(ids[i])).getText().toString());
        }
    }
}
