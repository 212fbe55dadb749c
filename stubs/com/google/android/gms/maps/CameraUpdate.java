/* A stand-in for Google Maps, whose served client needs Google Play services; it draws no map. */
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
