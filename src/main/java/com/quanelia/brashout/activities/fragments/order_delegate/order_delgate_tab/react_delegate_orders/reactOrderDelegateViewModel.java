/*
 * Fetches the delegate's reacted orders and publishes the parsed body through
 * orderreactDataMutableLiveData, which react_order_delgateFragment observes. The request carries
 * the bearer token read from GlobalPrefrencies, so the caller must pass a Context from which the
 * preferences can be built.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.order_delgate_tab.react_delegate_orders;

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

public class reactOrderDelegateViewModel extends ViewModel {
    /**
     * Set only when a response arrives with a non-null body. An error body or a network failure
     * just logs, so observers keep the last value and see no new emission.
     */
    MutableLiveData<OrdersDelgate> orderreactDataMutableLiveData = new MutableLiveData<>();
    OrdersDelgate model ;
    GlobalPrefrencies globalPrefrencies ;

    public void onGetOrderData(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model = null;

        // enqueue is asynchronous, so onGetOrderData returns before any value is set. setValue
        // must run on the main thread, so this relies on the Retrofit callback being delivered
        // there.
        WebService.getInstance().getApi().delegate_orders_react("Bearer "+globalPrefrencies.getUser_api_token()).enqueue(new Callback<OrdersDelgate>() {
            @Override
            public void onResponse(Call<OrdersDelgate> call, Response<OrdersDelgate> response) {
                if(response.body()!=null){
                    orderreactDataMutableLiveData.setValue(response.body());


                    Log.e("reactorder", "success");

                }
                else {
                    Log.e("reactorder","error");
                }



            }

            @Override
            public void onFailure(Call<OrdersDelgate> call, Throwable t) {
                Log.e("reactorder,", "" + t.getMessage());

            }
        });
    }
}
