/*
 * A view model for a delivery delegate's order screen: it sends authenticated Retrofit requests to
 * fetch an order's details and to accept, finish, arrive at or skip that order. Every method
 * follows the same path: it builds GlobalPrefrencies from the given Context, reads the user token,
 * sends it as a Bearer header, and enqueues the call. A non-null reply body is stored in a field
 * and pushed to that action's own LiveData, which the screen observes. A null body or a failed
 * call is only logged, so observers get nothing. The class does not enforce any order between
 * these calls.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.details_order_delegate.DetailsOrdersDelgate;
import com.quanelia.brashout.activities.models.done_delivery_order;
import com.quanelia.brashout.activities.models.orderBynum.OrderBynumModel;
import com.quanelia.brashout.activities.models.skip_delegate_order.SkipOrdersDelgate;
import com.quanelia.brashout.activities.models.status_accept;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class detailsOrderDelegateViewModel extends ViewModel {
    /**
     * Holds the last details body; onGetOrderData sets it to null before each request, so it stays
     * null until a body arrives.
     */
    DetailsOrdersDelgate model;
    /**
     * Each action has a separate LiveData, so an accept reply never reaches a details observer.
     */
    MutableLiveData<DetailsOrdersDelgate> orderDataMutableLiveData;
    GlobalPrefrencies globalPrefrencies;
    MutableLiveData<status_accept> orderacceptMutableLiveData;
    MutableLiveData<status_accept> orderfinishDataMutableLiveData;
    MutableLiveData<SkipOrdersDelgate> skipOrderMutableLiveData;
    MutableLiveData<done_delivery_order> arriveOrderMutableLiveData;
    /**
     * Set only by an accept reply, but accept, arrive and skip all set it to null before their
     * requests.
     */
    status_accept model_accept;
    status_accept model_done;
    private SkipOrdersDelgate model_skip;
    private OrderBynumModel model_NUM;
    done_delivery_order model_arrive;

    /**
     * The LiveData objects are created once here, before any request, so observers can attach
     * first and still receive later replies.
     */
    public detailsOrderDelegateViewModel() {
        orderDataMutableLiveData = new MutableLiveData<>();
        orderacceptMutableLiveData = new MutableLiveData<>();
        orderfinishDataMutableLiveData = new MutableLiveData<>();
        skipOrderMutableLiveData = new MutableLiveData<>();
        arriveOrderMutableLiveData = new MutableLiveData<>();

    }

    /**
     * Fetches the order with the given id. The result goes to orderDataMutableLiveData and the
     * model field.
     */
    public void onGetOrderData(String id, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model = null;
        // The header value is "Bearer " plus the stored token; for a token "abc" the server
        // receives "Bearer abc".
        WebService.getInstance().getApi().details_order_delgate(id, "Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<DetailsOrdersDelgate>() {
            @Override
            public void onResponse(Call<DetailsOrdersDelgate> call, Response<DetailsOrdersDelgate> response) {
                // Retrofit returns a null body for a non-2xx status, so a rejected request is only
                // logged here.
                if (response.body() != null) {
                    model = response.body();
                    // On Android, Retrofit runs this callback on the main thread, which setValue
                    // requires.
                    orderDataMutableLiveData.setValue(response.body());
                    Log.e("detailsorder","success");
                }else {
                    Log.e("detailsorder","error");
                }


            }

            @Override
            public void onFailure(Call<DetailsOrdersDelgate> call, Throwable t) {
                // The empty-string concatenation turns a null exception message into the text
                // "null", so a log entry is always written.
                Log.e("Error_detailsorder", "" + t.getMessage());

            }
        });
    }
    /**
     * Marks the order finished. The reply is stored in model_done and posted to
     * orderfinishDataMutableLiveData.
     */
    public void onfinishOrder(String id, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_done = null;
        WebService.getInstance().getApi().finish_delegate_orders(id, "Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<status_accept>() {
            @Override
            public void onResponse(Call<status_accept> call, Response<status_accept> response) {
                if (response.body() != null) {
                    model_done = response.body();
                    orderfinishDataMutableLiveData.setValue(response.body());
                    Log.e("order_finish","success");
                }else {
                    Log.e("order_finish","error");
                }


            }

            @Override
            public void onFailure(Call<status_accept> call, Throwable t) {
                Log.e("Error_finish", "" + t.getMessage());

            }
        });
    }
    /**
     * Accepts the order for this delegate. The reply goes to model_accept and
     * orderacceptMutableLiveData.
     */
    public void onacceptOrder(String id, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_accept = null;
        WebService.getInstance().getApi().accept_delegate_orders(id, "Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<status_accept>() {
            @Override
            public void onResponse(Call<status_accept> call, Response<status_accept> response) {
                if (response.body() != null) {
                    model_accept = response.body();
                    orderacceptMutableLiveData.setValue(response.body());
                    Log.e("order_accept","success");
                }else {
                    Log.e("order_accept","error");
                }


            }

            @Override
            public void onFailure(Call<status_accept> call, Throwable t) {
                Log.e("Error_accept", "" + t.getMessage());

            }
        });
    }
    /**
     * model_arrive is not cleared before this call, so it keeps the previous reply until a new
     * body arrives.
     */
    public void onaarriveClient(String id,String type, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_accept = null;
        // type is sent along with the id. The reply is delivered on arriveOrderMutableLiveData.
        WebService.getInstance().getApi().arriveClient(id,type, "Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<done_delivery_order>() {
            @Override
            public void onResponse(Call<done_delivery_order> call, Response<done_delivery_order> response) {
                if (response.body() != null) {
                    model_arrive = response.body();
                    arriveOrderMutableLiveData.setValue(response.body());
                    Log.e("order_arrive","success");
                }else {
                    Log.e("order_arrive","error");
                }


            }

            @Override
            public void onFailure(Call<done_delivery_order> call, Throwable t) {
                Log.e("Error_arrive", "" + t.getMessage());

            }
        });
    }
    /**
     * Sends the id and type to the skip endpoint. A non-null reply is stored in model_skip and
     * posted to skipOrderMutableLiveData.
     */
    public void onaskipOrder(String id,String type, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_accept = null;
        WebService.getInstance().getApi().skip_delegate_orders(id,type, "Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<SkipOrdersDelgate>() {
            @Override
            public void onResponse(Call<SkipOrdersDelgate> call, Response<SkipOrdersDelgate> response) {
                if (response.body() != null) {
                    model_skip = response.body();
                    skipOrderMutableLiveData.setValue(response.body());
                    Log.e("order_skip","success");
                }else {
                    Log.e("order_skip","error");
                }


            }

            @Override
            public void onFailure(Call<SkipOrdersDelgate> call, Throwable t) {
                // A network or parsing failure only logs here, so skip observers see no change.
                Log.e("Error_skip", "" + t.getMessage());

            }
        });
    }


}
