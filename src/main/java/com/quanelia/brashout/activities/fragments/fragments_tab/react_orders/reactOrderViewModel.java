/*
 * Requests the current delivering orders with the stored bearer token and publishes each
 * successful reply on orderDataMutableLiveData. The call is asynchronous; react_orders_tabFragment
 * starts it and then observes the field. An error status, an empty body or a network failure only
 * writes a log line, so observers keep their last list.
 */
package com.quanelia.brashout.activities.fragments.fragments_tab.react_orders;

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

/**
 * Loads the orders the user is delivering now.
 */
public class reactOrderViewModel extends ViewModel {
    /**
     * Holds the last successful reply; this class never sets it to null.
     */
    MutableLiveData<OrdersModel> orderDataMutableLiveData = new MutableLiveData<>();
    GlobalPrefrencies globalPrefrencies;

    public void onGetOrderData(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        WebService.getInstance().getApi().data_orders_react("Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<OrdersModel>() {
            @Override
            public void onResponse(Call<OrdersModel> call, Response<OrdersModel> response) {
                // isSuccessful covers HTTP 2xx codes; the body check guards against a 2xx reply
                // with no content.
                if (response.isSuccessful() && response.body() != null) {
                    orderDataMutableLiveData.setValue(response.body());
                    Log.e("response order", "" + new Gson().toJson(response.body()));
                    Log.e("reactorder", "success");
                } else {
                    Log.e("reactorder", "error");
                }
            }

            @Override
            public void onFailure(Call<OrdersModel> call, Throwable t) {
                Log.e("reactorder", "" + t.getMessage());
            }
        });
    }
}
