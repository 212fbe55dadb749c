/*
 * Fetches an order by id or by number and sends accept, finish, arrive and skip actions for an
 * order, each over the shared WebService API with a Bearer token from GlobalPrefrencies. Each
 * method rebuilds the preferences from the passed context, nulls a cached model field and enqueues
 * its call. When the body is non-null, the callback stores it in a field and publishes it with
 * setValue. A null body or a failure is only logged, so observers hear nothing in that case.
 * Lookups publish OrderModel or OrderBynumModel; the actions publish done_delivery_order, except
 * skip, which publishes SkipOrderModel.
 */
package com.quanelia.brashout.activities.fragments.details_order;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.done_delivery_order;
import com.quanelia.brashout.activities.models.orderBynum.OrderBynumModel;
import com.quanelia.brashout.activities.models.order_id.OrderModel;
import com.quanelia.brashout.activities.models.skiporder.SkipOrderModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds results for order lookup and order actions. Accept, finish and arrive each publish to
 * their own LiveData, so an observer sees only its own action's answer.
 */
public class detailsOrderViewModel extends ViewModel {
    /**
     * Set on each non-null getOrderById answer; observers get the whole OrderModel.
     */
    MutableLiveData<OrderModel> orderDataMutableLiveData = new MutableLiveData<>();
    MutableLiveData<done_delivery_order> orderfinishMutableLiveData = new MutableLiveData<>();
    MutableLiveData<done_delivery_order> orderacceptMutableLiveData = new MutableLiveData<>();
    MutableLiveData<done_delivery_order> arriveOrderMutableLiveData = new MutableLiveData<>();
    MutableLiveData<OrderBynumModel> orderNUMDataMutableLiveData = new MutableLiveData<>();
    /**
     * Latest order from onGetOrderData. It is nulled when a lookup starts, so it stays null until
     * that lookup's body arrives, or for good if the body is null.
     */
    OrderModel model;
    /**
     * Same pattern for onfinishOrder: nulled at the start, set from a non-null body.
     */
    done_delivery_order model_done;
    /**
     * Written by both onacceptOrder and onaarriveClient, so it holds whichever of the two answered
     * last. Several other methods also null it when they start.
     */
    done_delivery_order model_accept;

    /**
     * Replaced on every call; only the token is read from it.
     */
    GlobalPrefrencies globalPrefrencies;

    public void onGetOrderData(String order_id, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model = null;
        // Logs only whether a token exists, never the token itself.
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));

        // The call is asynchronous, so this returns at once. The LiveData changes later in
        // Retrofit's callback, which on Android runs on the main thread, as setValue requires.
        WebService.getInstance().getApi()
                .getOrderById(order_id,"Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<OrderModel>() {
                    @Override
                    public void onResponse(Call<OrderModel> call, Response<OrderModel> response) {
                        if (response.body() != null) {
                            model = response.body();
                            // setValue notifies active observers at once; an inactive observer
                            // sees only the latest value when it becomes active.
                            orderDataMutableLiveData.setValue(response.body());
                            Log.e("order", "success");
                        }else {
                            // A null body, such as from an error status, leaves model null and the
                            // LiveData unchanged.
                            Log.e("order", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderModel> call, Throwable t) {
                        // Network or parsing failures are only logged; nothing is published, so an
                        // observer waiting for this order gets no signal.
                        Log.e("Error_order", "" + t.getMessage());

                    }
                });
    }

    /**
     * Marks the order as delivered. The result goes to orderfinishMutableLiveData.
     */
    public void onfinishOrder(String order_id, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_done = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));

        WebService.getInstance().getApi()
                .done_order(order_id,"Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<done_delivery_order>() {
                    @Override
                    public void onResponse(Call<done_delivery_order> call, Response<done_delivery_order> response) {
                        // Only a non-null body is checked, not the HTTP status, so any body the
                        // server returns is treated as the answer.
                        if (response.body() != null) {
                            model_done = response.body();
                            // Observers get the body as returned, even if it reports a failure in
                            // its own fields.
                            orderfinishMutableLiveData.setValue(response.body());
                            Log.e("order_finish", "success");
                        }else {
                            Log.e("order_finish", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<done_delivery_order> call, Throwable t) {
                        Log.e("Error_finish", "" + t.getMessage());

                    }
                });
    }


    /**
     * Accepts the order. Its result is stored in model_accept and published to
     * orderacceptMutableLiveData.
     */
    public void onacceptOrder(String order_id, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_accept = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));

        WebService.getInstance().getApi()
                .accept_order(order_id,"Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<done_delivery_order>() {
                    @Override
                    public void onResponse(Call<done_delivery_order> call, Response<done_delivery_order> response) {
                        // A null body leaves model_accept null, since it was cleared before the
                        // call.
                        if (response.body() != null) {
                            model_accept = response.body();
                            orderacceptMutableLiveData.setValue(response.body());
                            Log.e("order_accept", "success");
                        } else {
                            Log.e("order_accept", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<done_delivery_order> call, Throwable t) {
                        Log.e("Error_accept", "" + t.getMessage());

                    }
                });
    }

    /**
     * Reports arrival at the client. type is sent unchanged, and the response reuses model_accept
     * and is published to arriveOrderMutableLiveData.
     */
    public void onaarriveClient(String order_id,String type, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_accept = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));

        WebService.getInstance().getApi()
                .arriveClient(order_id, type,"Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<done_delivery_order>() {
                    @Override
                    public void onResponse(Call<done_delivery_order> call, Response<done_delivery_order> response) {
                        if (response.body() != null) {
                            model_accept = response.body();
                            // Arrival answers go to their own LiveData even though they share
                            // model_accept with accept, so accept observers are not triggered by
                            // them.
                            arriveOrderMutableLiveData.setValue(response.body());
                            Log.e("order_skip", "success");
                        }else {
                            Log.e("order_skip", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<done_delivery_order> call, Throwable t) {
                        Log.e("Error_skip", "" + t.getMessage());

                    }
                });
    }

    /**
     * Holds the latest skip result; it is written only in onaskipOrder's callback.
     */
    private SkipOrderModel model_skip;
    MutableLiveData<SkipOrderModel> skipOrderMutableLiveData = new MutableLiveData<>();

    /**
     * Skips the order with the given type. Like the other actions, the result has its own
     * skipOrderMutableLiveData.
     */
    public void onaskipOrder(String order_id,String type, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_accept = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));

        // order_id and type are passed exactly as given, with the token built the same way as in
        // the other actions.
        WebService.getInstance().getApi()
                .skip_order(order_id, type,"Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<SkipOrderModel>() {
                    @Override
                    public void onResponse(Call<SkipOrderModel> call, Response<SkipOrderModel> response) {
                        if (response.body() != null) {
                            model_skip = response.body();
                            // Published separately from the done_delivery_order actions because
                            // skip answers use the SkipOrderModel type.
                            skipOrderMutableLiveData.setValue(response.body());
                            Log.e("order_skip", "success");
                        }else {
                            Log.e("order_skip", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<SkipOrderModel> call, Throwable t) {
                        Log.e("Error_skip", "" + t.getMessage());

                    }
                });
    }


    /**
     * Looks up an order by the num string rather than by id and publishes the OrderBynumModel to
     * orderNUMDataMutableLiveData.
     */
    public void getorderByNUMnotification(String num, Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        model_accept = null;
        Log.e("MRxx", "token present: " + (globalPrefrencies.getUser_api_token() != null));

        WebService.getInstance().getApi()
                .getorderByNUMnotification(   num, "Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<OrderBynumModel>() {
                    @Override
                    public void onResponse(Call<OrderBynumModel> call, Response<OrderBynumModel> response) {
                        if (response.body() != null) {
                            model_NUM = response.body();
                            // Observers of orderNUMDataMutableLiveData are notified only here, on
                            // a non-null body.
                            orderNUMDataMutableLiveData.setValue(response.body());
                            Log.e("order_accept", "success");
                        } else {
                            Log.e("order_accept", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderBynumModel> call, Throwable t) {
                        Log.e("Error_accept", "" + t.getMessage());

                    }
                });
    }
    /**
     * Java allows a field to be declared after the methods that use it; this one is set only in
     * getorderByNUMnotification's callback.
     */
    private OrderBynumModel model_NUM;
}
