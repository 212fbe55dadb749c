/*
 * Checks where the splash routes after its delay, depending on the stored login status.
 * routeAfterDelay asserts that nothing starts at once, then advances the main looper 4000 ms and
 * returns the started intent.
 */
package com.quanelia.brashout.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.quanelia.brashout.ApiTestBase;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.activities.login.loginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class SplashActivityTest extends ApiTestBase {

    private Intent routeAfterDelay() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(null, started(splash.get()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        return started(splash.get());
    }

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        assertEquals(loginActivity.class.getName(), routeAfterDelay().getComponent().getClassName());
    }

    @Test
    public void opensHomeWhenTheStoredLoginStatusIsTrue() {
        // Stores a true login status before the splash is built, so the splash reads it on start.
        loggedIn();
        assertEquals(HomeActivity.class.getName(), routeAfterDelay().getComponent().getClassName());
    }
}
