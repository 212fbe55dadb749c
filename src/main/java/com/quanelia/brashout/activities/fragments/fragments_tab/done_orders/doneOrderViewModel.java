/*
 * Fetches the signed-in user's finished orders and hands them to observers through
 * orderDataMutableLiveData. onGetOrderData reads the API token from GlobalPrefrencies, sends it as
 * a Bearer header, and on a 2xx reply stores the body in model and publishes it. Error codes and
 * network failures are only logged and leave the LiveData unchanged.
 */
package com.quanelia.brashout.activities.fragments.fragments_tab.done_orders;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.order_response_last.OrdersModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class doneOrderViewModel extends ViewModel {
    OrdersModel model;
    MutableLiveData<OrdersModel> orderDataMutableLiveData = new MutableLiveData<>();
    GlobalPrefrencies globalPrefrencies;


    private int busy = 8;


    public void onGetOrderData(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        // model is cleared first so it holds nothing from an earlier call until this request
        // succeeds.
        model = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));
        WebService.getInstance().getApi().data_orders_finish("Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<OrdersModel>() {
            @Override
            public void onResponse(Call<OrdersModel> call, Response<OrdersModel> response) {

                // Any 2xx status counts as success, and the body is published as it arrives.
                if (response.isSuccessful()) {
                    model = response.body();
                    // Retrofit on Android delivers enqueue callbacks on the main thread, which
                    // setValue requires.
                    orderDataMutableLiveData.setValue(response.body());

                    Log.e("response order", "" + new Gson().toJson(response.body()));
                    Log.e("doneorder", "success");
                } else {
                    Log.e("doneorder", "error");
                }
            }

            @Override
            public void onFailure(Call<OrdersModel> call, Throwable t) {
                Log.e("doneorder ," , "" + t.getMessage());


            }
        });
    }

}
