/*
 * Fetches the signed-in user's notifications, sending the stored API token as a "Bearer " header.
 * It publishes the list through notificationsMutableLiveData, which notificationsActivity
 * observes. A null body or a failure is only logged, so observers receive nothing new.
 */
package com.quanelia.brashout.activities.activities.notification;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.notificationModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class notificationViewModel extends ViewModel {
    /**
     * Holds null until the first non-null response body arrives.
     */
    public MutableLiveData<List<notificationModel>> notificationsMutableLiveData = new MutableLiveData<>();
    List<notificationModel> model;
    GlobalPrefrencies globalPrefrencies;

    public void onGetNotifications(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);

        model = null;

        WebService.getInstance()
                .getApi()
                .getnotification("Bearer "+globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<List<notificationModel>>() {
                    @Override
                    public void onResponse(Call<List<notificationModel>> call, Response<List<notificationModel>> response) {

                        if (response.body() != null) {

                            model = response.body();
                            // An empty list is still published, which lets the activity tell the
                            // user there are no notifications.
                            notificationsMutableLiveData.setValue(response.body());


                            Log.e("notification", "success");


                        }else {
                            // Covers non-success HTTP replies, for which Retrofit leaves the body
                            // null.
                            Log.e("notification", "error");

                        }
                    }
                    @Override
                    public void onFailure(Call<List<notificationModel>> call, Throwable t) {

                        Log.e("notification","" + t.getMessage());
                    }
                });
    }

}
