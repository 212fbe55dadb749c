package com.quanelia.brashout;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the app's screens under Robolectric against a MockWebServer that answers each API path with
 * the JSON a test gives it (404 for a path it was not given), and records every request.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ApiTestBase {
    protected MockWebServer server;
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String body = replies.get(path(request));
                return body == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty("brashout.main_url", server.url("/public/api/").toString());
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** The API path without the base and the query, e.g. "tyaar/accept". */
    protected static String path(RecordedRequest request) {
        return request.getPath().replaceFirst("^/public/api/", "").replaceFirst("\\?.*$", "");
    }

    protected void reply(String path, String json) {
        replies.put(path, json);
    }

    /** Stores what a login stores: delegate 7 with the token "tok-7". */
    protected GlobalPrefrencies loggedIn() {
        GlobalPrefrencies prefs = new GlobalPrefrencies(RuntimeEnvironment.getApplication());
        prefs.storeLoginStatus(true);
        prefs.storeUserId("7");
        prefs.storeUser_api_token("tok-7");
        return prefs;
    }

    /** Idles the main looper until the condition holds (async replies arrive through it), at most 5 s. */
    protected void await(Condition condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 5 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Idles the main looper for a short while, so that replies already sent are delivered. */
    protected void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the first request to the path and returns it. */
    protected RecordedRequest request(final String path) {
        await(new Condition() {
            @Override
            public boolean holds() {
                return find(path) != null;
            }
        });
        return find(path);
    }

    protected RecordedRequest find(String path) {
        for (RecordedRequest r : requests) {
            if (path(r).equals(path)) {
                return r;
            }
        }
        return null;
    }

    /** How many requests went to the path. */
    protected int count(String path) {
        int n = 0;
        for (RecordedRequest r : requests) {
            if (path(r).equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** The url-encoded form fields of a request. */
    protected static Map<String, String> form(RecordedRequest request) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : request.getBody().clone().readUtf8().split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    /** Destroys and recreates a fragment's view, as the back stack does; the fragment and its view models stay. */
    protected void recreateView(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();
        settle();
    }

    /** Taps a view as a finger does: a view that is not clickable ignores it. */
    protected void touch(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /** The next activity the given one started. */
    protected static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected interface Condition {
        boolean holds();
    }
}
