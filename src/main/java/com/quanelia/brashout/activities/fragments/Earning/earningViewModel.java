/*
 * Sends the earnings request with the stored api token through WebService and publishes a non-null
 * reply body into earningModelMutableLiveData, which earningFragment observes. Failures and empty
 * bodies are only logged.
 */
package com.quanelia.brashout.activities.fragments.Earning;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.EarningModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class earningViewModel extends ViewModel {
    /**
     * Package-private so earningFragment in the same package can observe it directly. It is
     * written only from the Retrofit callback.
     */
    MutableLiveData<EarningModel> earningModelMutableLiveData = new MutableLiveData<>();
    GlobalPrefrencies globalPrefrencies;

    public void onGetEarning(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        // The stored token is sent as a Bearer authorization value; an empty token still sends the
        // bare "Bearer " prefix.
        WebService.getInstance().getApi().earning("Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<EarningModel>() {
                    @Override
                    public void onResponse(Call<EarningModel> call, Response<EarningModel> response) {
                        // Retrofit leaves body null on non-2xx codes, so such a reply leaves the
                        // LiveData unchanged and observers see nothing.
                        if (response.body() != null) {
                            // setValue is allowed here because Retrofit on Android delivers
                            // callbacks on the main thread.
                            earningModelMutableLiveData.setValue(response.body());
                            Log.e("earning", "success");
                        } else {
                            Log.e("earning", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<EarningModel> call, Throwable t) {
                        Log.e("Error earning", "" + t.getMessage());
                    }
                });
    }
}
