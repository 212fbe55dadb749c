/*
 * Checks which marker and text MapsActivity shows for each kind of launch. open builds the
 * activity with extras given as key/value pairs, waits, fetches the map through getMapAsync and
 * returns its markers. A single given point gets one titled marker. "null" coordinates, denied
 * permission or no last known location get no marker. An order launch with a known location gets a
 * confirm button that carries the coordinates on to the finish screen.
 */
package com.quanelia.brashout.activities.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.finish_delegate_order.finish_delegate_orderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

public class MapsActivityTest extends ApiTestBase {
    private MapsActivity maps;

    private List<Marker> open(String... extras) {
        Intent go = new Intent(RuntimeEnvironment.getApplication(), MapsActivity.class);
        // Extras come in pairs, so an odd count would read past the end of the array.
        for (int i = 0; i < extras.length; i += 2) {
            go.putExtra(extras[i], extras[i + 1]);
        }
        maps = Robolectric.buildActivity(MapsActivity.class, go).setup().get();
        settle();
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        settle();
        return map[0].getMarkers();
    }

    private String said() {
        return ((TextView) maps.findViewById(R.id.location_text)).getText().toString();
    }

    @Test
    public void marksThePointItIsGiven() {
        // Each case holds the lat key, the lng key, then the lat and lng values, and open receives
        // them as key, value, key, value.
        String[][] cases = {{"user_lat", "user_lng", "30.04", "31.23"}, {"from_lat", "from_lng", "30.05", "31.24"},
                {"to_lat", "to_lng", "30.06", "31.25"}};
        int[] titles = {R.string.map_user, R.string.map_from, R.string.map_to};
        for (int i = 0; i < 3; i++) {
            List<Marker> markers = open(cases[i][0], cases[i][2], cases[i][1], cases[i][3]);
            assertEquals(1, markers.size());
            assertEquals(Double.parseDouble(cases[i][2]), markers.get(0).getPosition().latitude, 1e-9);
            assertEquals(Double.parseDouble(cases[i][3]), markers.get(0).getPosition().longitude, 1e-9);
            assertEquals(maps.getString(titles[i]), markers.get(0).getTitle());
            assertEquals(maps.getString(titles[i]), said());
            assertEquals(View.GONE, maps.findViewById(R.id.confirm_btn).getVisibility());
        }
    }

    @Test
    public void noPointOrNoCurrentLocationMeansNoMarker() {
        // The literal string "null" as a coordinate gives no marker and the no-location text.
        assertTrue(open("from_lat", "null", "from_lng", "null").isEmpty());
        assertEquals(maps.getString(R.string.map_no_location), said());
        // Order extras with no coordinates make the screen ask for location permission.
        assertTrue(open("order_id", "5", "user_id", "9", "type", "order_tyaar").isEmpty());
        ShadowActivity.PermissionsRequest asked = shadowOf(maps).getLastRequestedPermission();
        // Answering the last request with a denial must leave the no-current-location text and the
        // confirm button hidden.
        maps.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(maps.getString(R.string.map_no_current), said());
        assertEquals(View.GONE, maps.findViewById(R.id.confirm_btn).getVisibility());
        // Permission granted but no last known location set still gives no marker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(open("order_id", "5", "user_id", "9", "type", "order_tyaar").isEmpty());
        assertEquals(maps.getString(R.string.map_no_current), said());
        assertEquals(View.GONE, maps.findViewById(R.id.confirm_btn).getVisibility());
    }

    @Test
    public void aFinishedTyaarOrderTakesTheLastKnownLocationOnToPayment() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.1);
        here.setLongitude(31.3);
        // The fix is given a time, 1000, along with its coordinates.
        here.setTime(1000);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        List<Marker> markers = open("order_id", "5", "user_id", "9", "type", "order_tyaar");
        assertEquals(1, markers.size());
        assertEquals(30.1, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(31.3, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(View.VISIBLE, maps.findViewById(R.id.confirm_btn).getVisibility());
        maps.findViewById(R.id.confirm_btn).performClick();
        Intent next = started(maps);
        assertEquals(finish_delegate_orderActivity.class.getName(), next.getComponent().getClassName());
        String got = "";
        // A missing extra would show as "null" in the joined string.
        for (String key : new String[]{"order_id", "user_id", "type", "to_lat", "to_long", "to_location"}) {
            got += next.getStringExtra(key) + "|";
        }
        // to_location joins latitude and longitude with ", ", which is also what the location text
        // shows.
        assertEquals("5|9|order_tyaar|30.1|31.3|30.1, 31.3|", got);
        assertEquals("30.1, 31.3", said());
    }
}
