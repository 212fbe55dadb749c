/*
 * Loads the list of dates with the stored bearer token and publishes a non-null response body
 * through datesMutableLiveData, where datesFragment observes it. The last successful body is also
 * kept in model.
 */
package com.quanelia.brashout.activities.fragments.tab_date.date;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.DateModels.DDateModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class dateViewModel extends ViewModel {
        /**
         * Updated only when the response has a body. Error responses and failures just log, so the
         * previous value stays and observers get nothing new.
         */
        MutableLiveData<DDateModel> datesMutableLiveData = new MutableLiveData<>();
        DDateModel model ;
        GlobalPrefrencies globalPrefrencies ;

        public void onGetDates(Context context) {
            globalPrefrencies = new GlobalPrefrencies(context);
            // Cleared at the start of each call, so model stays null until this request succeeds,
            // even if an earlier one did.
            model = null;

            WebService.getInstance().getApi().getDate("Bearer "+globalPrefrencies.getUser_api_token()).enqueue(new Callback<DDateModel>() {
                @Override
                public void onResponse(Call<DDateModel> call, Response<DDateModel> response) {
                    if(response.body()!=null){
                        model = response.body();
                        datesMutableLiveData.setValue(response.body());

                        Log.e("order", "success");

                    }
                    else {
                        Log.e("order","error");
                    }



                }

                @Override
                public void onFailure(Call<DDateModel> call, Throwable t) {
                    Log.e("Error  ,", "" + t.getMessage());

                }
            });
        }
    }
