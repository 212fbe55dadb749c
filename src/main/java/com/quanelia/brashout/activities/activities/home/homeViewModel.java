/*
 * Sends the signed-in user's stored API token to two authenticated web-service calls, logout and
 * contact data. Each method builds a GlobalPrefrencies from the given context to read the token
 * and sends it as a "Bearer " header. It then publishes any non-null response body through that
 * call's LiveData field, which activities in this package observe. A successful logout also opens
 * loginActivity from inside the Retrofit callback.
 */
package com.quanelia.brashout.activities.activities.home;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.activities.login.loginActivity;
import com.quanelia.brashout.activities.models.contact_data;
import com.quanelia.brashout.activities.models.logout;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class homeViewModel extends ViewModel {
    /**
     * Read directly by message_signupActivity, which flips the stored login status when a value
     * arrives.
     */
    MutableLiveData<logout> logoutMutableLiveData = new MutableLiveData<>();
    MutableLiveData<contact_data> contactdataModelMutableLiveData = new MutableLiveData<>();
    logout model;
    GlobalPrefrencies globalPrefrencies;

    public void onLogout(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);

        // Cleared before the call, so if this request fails no body from an earlier logout is left
        // in place.
        model = null;

        WebService.getInstance()
                .getApi()
                .logout("Bearer "+globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<logout>() {
                    @Override
                    public void onResponse(Call<logout> call, Response<logout> response) {

                        if (response.body() != null) {

                            model = response.body();
                            // setValue notifies active observers at once, so the observer's
                            // login-status change runs before loginActivity is started below.
                            // Retrofit on Android runs this callback on the main thread, which
                            // setValue requires.
                            logoutMutableLiveData.setValue(response.body());


                            Log.e("logout", "success");
                            Intent intent = new Intent(context, loginActivity.class);
                          context.startActivity(intent);

                        }else {
                            Log.e("logout", "error");

                        }
                    }
                    @Override
                    public void onFailure(Call<logout> call, Throwable t) {

                        Log.e("Error logout","" + t.getMessage());
                    }
                });
    }

    public void oncontact_data(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);

        WebService.getInstance()
                .getApi()
                .contact_data("Bearer "+globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<contact_data>() {
                    @Override
                    public void onResponse(Call<contact_data> call, Response<contact_data> response) {

                        if (response.body() != null) {

                            // A null body is dropped without a log, leaving any earlier value in
                            // place.
                            contactdataModelMutableLiveData.setValue(response.body());

                            Log.e("contact_data", "success");

                        }
                    }
                    @Override
                    public void onFailure(Call<contact_data> call, Throwable t) {
                        Log.e("ERRORS","" + t.getMessage());
                    }
                });
    }
}
