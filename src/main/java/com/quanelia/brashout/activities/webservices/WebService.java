package com.quanelia.brashout.activities.webservices;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for API, on Urls.MAIN_URL or, when the system property brashout.main_url is
 * set, on that base URL (read each time getInstance() is called: a changed value builds a new
 * client). Callbacks run on the main thread.
 */
public class WebService {
    private static WebService instance;
    private final String baseUrl;
    private final API api;

    private WebService(String baseUrl) {
        this.baseUrl = baseUrl;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
        api = retrofit.create(API.class);
    }

    public static synchronized WebService getInstance() {
        String url = System.getProperty("brashout.main_url", Urls.MAIN_URL);
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new WebService(url);
        }
        return instance;
    }

    public API getApi() {
        return api;
    }
}
