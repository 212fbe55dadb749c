/*
 * Shows a Google map with one marker. onCreate reads order_id, user_id and type and requests the
 * map asynchronously. onMapReady then picks a mode: with order_id it needs fine-location
 * permission and shows the device's location, otherwise it marks the first coordinate pair found
 * in the extras. show_current_location fills to_lat, to_long and to_location, and the confirm
 * click forwards them with the order's extras.
 */
package com.quanelia.brashout.activities.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.finish_delegate_order.finish_delegate_orderActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentMapBinding;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Puts a marker on the point the extras name (user_lat/user_lng, from_lat/from_lng or
 * to_lat/to_lng; "null" means none). Opened with order_id after an order_tyaar is finished, it
 * takes the device's last known location as the drop-off and confirm, shown once that location
 * is found, goes on to finish_delegate_orderActivity.
 */
public class MapsActivity extends AppCompatActivity implements OnMapReadyCallback {
    /**
     * Matched in onRequestPermissionsResult to tell this request apart from any other permission
     * result.
     */
    private static final int LOCATION_PERMISSION_CODE = 124;
    private FragmentMapBinding binding;
    private GoogleMap mMap;
    private String order_id, user_id, type;
    /**
     * These stay null until show_current_location finds a location, and that is also where the
     * confirm button is made visible.
     */
    private String to_lat, to_long, to_location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GlobalPrefrencies globalPrefrencies = new GlobalPrefrencies(this);
        Utils.setLocale(this, globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_map);

        order_id = getIntent().getStringExtra("order_id");
        user_id = getIntent().getStringExtra("user_id");
        type = getIntent().getStringExtra("type");
        Log.e("map order_id", "" + order_id);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady runs later, so mMap is null until then, and show_point and add_marker depend
        // on it.
        mapFragment.getMapAsync(this);

        // Only the order mode gets a click listener; without order_id the button has none.
        if (order_id != null) {
            binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MapsActivity.this, finish_delegate_orderActivity.class);
                    intent.putExtra("order_id", order_id);
                    intent.putExtra("user_id", user_id);
                    intent.putExtra("type", type);
                    intent.putExtra("to_lat", to_lat);
                    intent.putExtra("to_long", to_long);
                    intent.putExtra("to_location", to_location);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The order mode wins over any coordinate extras the intent also carries.
        if (order_id != null) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                show_current_location();
            } else {
                // The user's answer arrives in onRequestPermissionsResult, which calls
                // show_current_location if the permission is granted.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_CODE);
            }
        } else if (getIntent().hasExtra("user_lat")) {
            show_point(getIntent().getStringExtra("user_lat"), getIntent().getStringExtra("user_lng"), R.string.map_user);
        } else if (getIntent().hasExtra("from_lat")) {
            show_point(getIntent().getStringExtra("from_lat"), getIntent().getStringExtra("from_lng"), R.string.map_from);
        } else {
            // This also runs when no extras exist at all: getStringExtra returns null,
            // parseDouble(null) throws NullPointerException, and show_point shows map_no_location.
            show_point(getIntent().getStringExtra("to_lat"), getIntent().getStringExtra("to_lng"), R.string.map_to);
        }
    }

    /**
     * title is a string resource id. It is set on the text view as is and resolved with getString
     * for the marker title.
     */
    private void show_point(String lat, String lng, int title) {
        LatLng point = null;
        try {
            // For example, "24.71" and "46.67" give LatLng(24.71, 46.67). LatLng clamps latitude
            // to -90..90 and wraps longitude into -180..180, so out-of-range numbers still make a
            // point.
            point = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
        } catch (NullPointerException | NumberFormatException e) {
            Log.e("map point", lat + "," + lng);
        }
        if (point == null) {
            binding.locationText.setText(R.string.map_no_location);
            return;
        }
        binding.locationText.setText(title);
        add_marker(point, getString(title));
    }

    private void add_marker(LatLng point, String title) {
        mMap.addMarker(new MarkerOptions().position(point).title(title));
        // Moves the camera to zoom 15 centered on the point without animating. Earlier markers are
        // never removed, so repeated calls add more pins.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 15));
    }

    /**
     * The newest last known location of the enabled providers; its Geocoder address, or its
     * coordinates when Geocoder has none.
     */
    private void show_current_location() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only the enabled providers. getLastKnownLocation returns a
        // cached fix without asking for a new one, so it can be null for every provider.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            // The newest fix by getTime wins: fixes at 1000 and 2000 ms keep the 2000 one, and on
            // equal times the first one found stays.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            binding.locationText.setText(R.string.map_no_current);
            return;
        }
        to_lat = String.valueOf(best.getLatitude());
        to_long = String.valueOf(best.getLongitude());
        // Coordinate text such as "24.71, 46.67" is the fallback, replaced below only by a
        // non-null first address line.
        to_location = to_lat + ", " + to_long;
        try {
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                to_location = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            Log.e("geocoder", "" + e.getMessage());
        }
        Log.e("to_location", to_location);
        binding.locationText.setText(to_location);
        binding.confirmBtn.setVisibility(View.VISIBLE);
        add_marker(new LatLng(best.getLatitude(), best.getLongitude()), to_location);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // grantResults can be empty when the request is interrupted, so the length is checked
            // before indexing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                show_current_location();
            } else {
                binding.locationText.setText(R.string.map_no_current);
            }
        }
    }
}
