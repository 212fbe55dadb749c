/*
 * A ViewModel that makes the same two server calls as the cost screen but publishes the results
 * through LiveData instead of fields. onClickconfirm posts the order's cost figures and pushes the
 * response to cost when its status is true. get_wallet fetches the client's wallet and pushes any
 * non-null body to wallet. On each call, both methods read the bearer token from preferences built
 * from the given context. Failures and rejected responses are only logged, so observers see no new
 * value in those cases.
 */
package com.quanelia.brashout.activities.activities.finish_cost;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.send_accounts.SendaccountsModel;
import com.quanelia.brashout.activities.models.wallet_client;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class finishcostViewModel extends ViewModel {

    SendaccountsModel model;
    private GlobalPrefrencies globalPrefrencies;
    /**
     * Set with setValue from Retrofit callbacks, which run on the Android main thread, as setValue
     * requires.
     */
    MutableLiveData<SendaccountsModel> cost = new MutableLiveData<>();
    MutableLiveData<wallet_client> wallet = new MutableLiveData<>();

    private wallet_client model_wallet;



    /**
     * The amounts arrive already formatted as strings and are passed in the request's own order,
     * with the token added last.
     */
    public void onClickconfirm(Integer order_id,String price_delivery,Integer user_id,String sum,String price_payment,String remain_price,String price_product, Context context) {

        globalPrefrencies = new GlobalPrefrencies(context);
        // Cleared before the call, so model is null until a response with a true status arrives.
        model = null;


        WebService.getInstance().getApi().send_accounts(order_id, price_delivery, user_id , sum, price_payment, remain_price, price_product
                ,"Bearer "+globalPrefrencies.getUser_api_token()).
                enqueue(new Callback<SendaccountsModel>() {
                    @Override
                    public void onResponse(Call<SendaccountsModel> call, Response<SendaccountsModel> response) {


                        if (response.body() != null && response.body().getStatus().equals(true)) {

                            model = response.body();
                            cost.setValue(model);

                            Log.e(" cost","success");



                        }

                        else {

                            Log.e(" cost"," status false");



                        }


                    }





                    @Override
                    public void onFailure(Call<SendaccountsModel> call, Throwable t) {

                        Log.e("Error cost ,","" + t.getMessage());
                    }
                });


    }


    public void get_wallet(Integer user_id, Context context) {

        globalPrefrencies = new GlobalPrefrencies(context);
        // This clears the cost model, not model_wallet; model_wallet keeps its last value until a
        // new body replaces it.
        model = null;


        WebService.getInstance().getApi().get_wallet(user_id,"Bearer "+globalPrefrencies.getUser_api_token()).
                enqueue(new Callback<wallet_client>() {
                    @Override
                    public void onResponse(Call<wallet_client> call, Response<wallet_client> response) {


                        // Any non-null body is published, with no status check, so observers of
                        // wallet only ever see non-null values.
                        if (response.body() != null) {

                            model_wallet = response.body();
                            wallet.setValue(model_wallet);

                            Log.e(" wallet","success");



                        }

                        else {

                            Log.e(" wallet"," status false");



                        }


                    }





                    @Override
                    public void onFailure(Call<wallet_client> call, Throwable t) {

                        Log.e("Error wallet","" + t.getMessage());
                    }
                });


    }






}
