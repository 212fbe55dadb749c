/*
 * Requests the times for a given user id and publishes a non-null response body through
 * timesMutableLiveData, where select_dateFragment observes it. The request is authorized with the
 * bearer token stored in GlobalPrefrencies. The last successful body is also kept in model.
 */
package com.quanelia.brashout.activities.fragments.tab_date.showselect_date;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.delgate_date.AppeardateModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class datedelgateViewModel extends ViewModel {
        /**
         * Receives a value only for responses that have a body. Error bodies and network failures
         * just log and leave the previous value, so observers see no change.
         */
        MutableLiveData<AppeardateModel> timesMutableLiveData = new MutableLiveData<>();
        AppeardateModel model ;
        GlobalPrefrencies globalPrefrencies ;

        public void onGetTimes(String userId ,Context context) {
            globalPrefrencies = new GlobalPrefrencies(context);
            // Reset at the start of each call, so model reflects only this request's success.
            model = null;

            // userId goes to the API unchanged as the first argument. enqueue is asynchronous, so
            // onGetTimes returns before any value is published.
            WebService.getInstance().getApi().getDate_delgat(userId,"Bearer "+globalPrefrencies.getUser_api_token()).enqueue(new Callback<AppeardateModel>() {
                @Override
                public void onResponse(Call<AppeardateModel> call, Response<AppeardateModel> response) {
                    if(response.body()!=null){
                        model = response.body();
                        timesMutableLiveData.setValue(response.body());

                        Log.e("show_date", "success");

                    }
                    else {
                        Log.e("show_date","error");
                    }



                }

                @Override
                public void onFailure(Call<AppeardateModel> call, Throwable t) {
                    Log.e("show_date FAIL", "" + t.getMessage());

                }
            });
        }
    }
