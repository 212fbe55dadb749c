/*
 * Requests the delegate's new orders from the web API and exposes the result through
 * ordernewDataMutableLiveData for the fragment. onGetOrderData reads the stored API token, sends
 * it as a Bearer header and enqueues the call. The callback publishes only a non-null body; a null
 * body or a failure leaves the LiveData's value unchanged and writes a log line.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.order_delgate_tab.new_orders_delegate;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.orders_delgate.OrdersDelgate;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class newOrderDelegateViewModel extends ViewModel {
   GlobalPrefrencies globalPrefrencies;
    OrdersDelgate model;
    MutableLiveData<OrdersDelgate> ordernewDataMutableLiveData = new MutableLiveData<>();

    public void onGetOrderData(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model=null;
        // enqueue sends the request without blocking, and Retrofit runs its callbacks on the main
        // thread on Android, which allows setValue below.
        WebService.getInstance().getApi().delegate_orders_new("Bearer "+globalPrefrencies.getUser_api_token()).enqueue(new Callback<OrdersDelgate>() {

            @Override
            public void onResponse(Call<OrdersDelgate> call, Response<OrdersDelgate> response) {

                // A response with an HTTP error status has no parsed body, so it takes the else
                // branch.
                if (response.body() != null) {
                    ordernewDataMutableLiveData.setValue(response.body());
                    Log.e("neworder", "success");

                } else {
                    Log.e("neworder", "error");

                }
            }

            @Override
            public void onFailure(Call<OrdersDelgate> call, Throwable t) {

                // Connection or conversion errors end here, and observers receive nothing.
                Log.e("neworder,", "" + t.getMessage());

            }
        });
    }
}
