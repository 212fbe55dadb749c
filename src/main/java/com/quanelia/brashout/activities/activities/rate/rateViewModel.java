/*
 * Sends one rating to the server through the shared WebService API, authorised with the stored
 * user token as a Bearer header, and publishes the parsed reply. rate_user is set only when the
 * reply has a body. An empty body or a transport failure is only logged, so observers hear nothing
 * in those cases.
 */
package com.quanelia.brashout.activities.activities.rate;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.post_review;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class rateViewModel extends ViewModel {

    /**
     * Holds the last reply that had a body; reset to null at the start of every call.
     */
    post_review model;
    private GlobalPrefrencies globalPrefrencies;

    /**
     * Package-private so Rate_clientActivity can observe it; set on the main thread from the
     * Retrofit callback.
     */
    MutableLiveData<post_review> rate_user = new MutableLiveData<>();

    public void onrateConfirm(String user_id, String message, String rate_star, final Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        // Clears the earlier reply so a stale result isn't kept while the new call is in flight.
        model = null;
        WebService.getInstance().getApi()
                .post_rate(user_id, message, rate_star, "Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<post_review>() {
                    @Override
                    public void onResponse(Call<post_review> call, Response<post_review> response) {
                        // A null body covers both error statuses and empty successes; neither
                        // updates rate_user.
                        if (response.body() != null) { // response not null
                            model = response.body(); // set model from response
                            rate_user.setValue(response.body());
                            Log.e(" rate", "success");
                        } else {
                            Log.e(" rate", "  false");
                        }
                    }

                    @Override
                    public void onFailure(Call<post_review> call, Throwable t) {
                        Log.e("Error rate ,", "" + t.getMessage());
                    }
                });


    }
}
