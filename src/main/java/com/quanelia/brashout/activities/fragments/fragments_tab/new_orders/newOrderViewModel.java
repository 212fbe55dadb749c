/*
 * Wraps two independent requests. onGetOrderData fetches new orders for a given user id and
 * publishes them on orderDataMutableNewLiveData. onstatus sends an availability flag with the
 * stored token as a Bearer header and publishes the reply on statusMutableLiveData. Both count any
 * non-null body as success and only log failures, leaving their LiveData unchanged.
 */
package com.quanelia.brashout.activities.fragments.fragments_tab.new_orders;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.StatusModel;
import com.quanelia.brashout.activities.models.order_response_last.OrdersModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newOrderViewModel extends ViewModel {
    OrdersModel model;
    MutableLiveData<OrdersModel> orderDataMutableNewLiveData = new MutableLiveData<>();
    GlobalPrefrencies globalPrefrencies;

    StatusModel modelStatus;
    MutableLiveData<StatusModel> statusMutableLiveData = new MutableLiveData<>();


    private int busy = 8;


    /**
     * The caller supplies user_id, and the id stored in preferences is only logged. No token is
     * sent with this request.
     */
    public void onGetOrderData(String user_id,Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));
        Log.e("user_id", globalPrefrencies.getUserId()+"");
        WebService.getInstance().getApi().data_orders_new(user_id).enqueue(new Callback<OrdersModel>() {
            @Override
            public void onResponse(Call<OrdersModel> call, Response<OrdersModel> response) {

                // Retrofit returns a null body for non-2xx replies, so this check also rejects
                // error codes, and a 2xx reply with no body.
                if (response.body() != null) {
                    model = response.body();
                    orderDataMutableNewLiveData.setValue(response.body());

                    Log.e("order", "success");
                } else {
                    Log.e("order", "error");
                }
            }

            @Override
            public void onFailure(Call<OrdersModel> call, Throwable t) {
                Log.e("new_order", "" + t.getMessage());


            }
        });
    }
    /**
     * availble is the "1" or "0" string the new-orders fragment stores before calling, and it is
     * sent as it is.
     */
    public void onstatus(String availble,Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));
        WebService.getInstance().getApi().status(availble,"Bearer "+ globalPrefrencies.getUser_api_token()).enqueue(new Callback<StatusModel>() {
            @Override
            public void onResponse(Call<StatusModel> call, Response<StatusModel> response) {

                // Same rule as the orders call: a non-null body means success and is published to
                // statusMutableLiveData.
                if (response.body() != null) {
                    modelStatus = response.body();
                    statusMutableLiveData.setValue(response.body());

                    Log.e("order", "success");
                } else {
                    Log.e("order", "error");
                }
            }

            @Override
            public void onFailure(Call<StatusModel> call, Throwable t) {
                Log.e("Error  ,", "" + t.getMessage());


            }
        });
    }

}
