// Stand-in for Firebase Instance ID, whose served client needs Google Play services.
// Only the members the app calls are here.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
