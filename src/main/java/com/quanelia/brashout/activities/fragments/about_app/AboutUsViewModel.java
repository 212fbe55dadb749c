/*
 * Sends the about request with the stored api token through WebService and publishes a non-null
 * reply body into aboutUsModelMutableLiveData, which about_appFragment observes. Failures and
 * empty bodies are only logged.
 */
package com.quanelia.brashout.activities.fragments.about_app;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.AboutUsModel.AboutUsModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the about reply; set on the binding as aboutUsVmodel.
 */
public class AboutUsViewModel extends ViewModel {
    GlobalPrefrencies globalPrefrencies;
    /**
     * Package-private so about_appFragment in the same package can observe it directly. It is
     * written only from the Retrofit callback.
     */
    MutableLiveData<AboutUsModel> aboutUsModelMutableLiveData = new MutableLiveData<>();

    public void onGetAboutUs(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        // The stored token is sent as a Bearer authorization value; GlobalPrefrencies is rebuilt
        // from the given context on every call.
        WebService.getInstance().getApi().OnGetAboutUs("Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<AboutUsModel>() {
                    @Override
                    public void onResponse(Call<AboutUsModel> call, Response<AboutUsModel> response) {
                        // Retrofit leaves body null on non-2xx codes, so such a reply leaves the
                        // LiveData unchanged and the about text stays as laid out.
                        if (response.body() != null) {
                            // setValue is allowed here because Retrofit on Android delivers
                            // callbacks on the main thread.
                            aboutUsModelMutableLiveData.setValue(response.body());
                            Log.e("about_us", "success");
                        } else {
                            Log.e("about_us", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<AboutUsModel> call, Throwable t) {
                        Log.e("ERRORS", "" + t.getMessage());
                    }
                });
    }
}
