/* A stand-in for Google Maps, whose served client needs Google Play services; it draws no map. */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** Keeps the markers added and lists them in the fragment's text view. */
public final class GoogleMap {
    private final List<Marker> markers = new ArrayList<>();
    TextView view;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        show();
        return marker;
    }

    /** There is no camera: nothing to move. */
    public void moveCamera(CameraUpdate update) {
    }

    /** Not in the real API: what a test reads. */
    public List<Marker> getMarkers() {
        return markers;
    }

    void show() {
        if (view == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Marker m : markers) {
            text.append(m.getTitle()).append(" (").append(m.getPosition().latitude)
                    .append(", ").append(m.getPosition().longitude).append(")\n");
        }
        view.setText(text.toString().trim());
    }
}
