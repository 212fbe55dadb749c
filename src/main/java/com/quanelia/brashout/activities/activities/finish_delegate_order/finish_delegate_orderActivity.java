/*
 * Lets the delegate close an order: they enter the product and delivery prices, see the total less
 * the client's wallet value, enter the amount paid, and the figures are sent to the server.
 * onCreate reads the order extras and starts show_wallet, which fills discound asynchronously. The
 * showTotalCost handler sets sum and totalCostAfterDiscound, and the confirmBtn handler reads
 * totalCostAfterDiscound to get remain_price before calling send_cost. These fields are shared
 * between handlers, so confirming before the total has been shown works with a total of 0.0. A
 * success reply from send_cost opens the client rating screen.
 */
package com.quanelia.brashout.activities.activities.finish_delegate_order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.rate.Rate_clientActivity;
import com.quanelia.brashout.activities.models.status_accept;
import com.quanelia.brashout.activities.models.wallet_client;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.activities.webservices.WebService;
import com.quanelia.brashout.databinding.ActivityFinishDelegateOrderBinding;
import com.fourhcode.forhutils.FUtilsValidation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class finish_delegate_orderActivity extends AppCompatActivity {
    private ActivityFinishDelegateOrderBinding binding;
    GlobalPrefrencies globalPrefrencies;
    /**
     * Filled from the launching intent's string extras. A missing extra leaves its field null, and
     * user_id must hold a decimal integer for show_wallet to build its request.
     */
    private String order_id, to_lat, to_long, to_location, user_id, type;
    private String price_product, price_delivery, price_payment;
    /**
     * sum is product plus delivery, discound is the wallet value from show_wallet, and
     * remain_price is the amount paid minus totalCostAfterDiscound.
     */
    private double sum, remain_price, discound;
    private double totalCostAfterDiscound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(finish_delegate_orderActivity.this);
        Utils.setLocale(this,globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish_delegate_order);
        Intent intent = getIntent();

        // When there is no intent, every order field stays null and only the log lines below
        // record it.
        if(intent !=null){
            order_id = intent.getStringExtra("order_id");
            user_id = intent.getStringExtra("user_id");
            to_location =intent.getStringExtra("to_location");
            to_lat = intent.getStringExtra("to_lat");
            to_long = intent.getStringExtra("to_long");
            type = intent.getStringExtra("type");

            Log.e("order_id_intent" , ""+order_id);
            Log.e("user_id_intent" , ""+user_id);
            Log.e("to_location_intent" , ""+to_location);
            Log.e("to_lat_intent" , ""+to_lat);
            Log.e("to_long_intent" , ""+to_long);
            Log.e("type intent" , ""+type);
        }else {
            Log.e("order_id_intent" , "bundlenull");
            Log.e("user_id_intent" , "bundlenull");
        }
        // The wallet request is asynchronous. discound stays 0.0 until its response arrives, so a
        // total computed before then has nothing deducted. A failed request is told to the user.
        show_wallet();
        binding.showTotalCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The texts are read and trimmed before validation so that the parsed values and
                // the strings later sent by send_cost are the same.
                price_product = binding.enterPriceProduct.getText().toString().trim();
                price_delivery = binding.enterPriceDelivery.getText().toString().trim();

                // When FUtilsValidation judges either field empty, a toast is shown and no total
                // is computed.
                if(FUtilsValidation.isEmpty(binding.enterPriceProduct, getString(R.
                        string.Please_enter_all_required_numbers)) ||
                        FUtilsValidation.isEmpty(binding.enterPriceDelivery, getString(R.string.Please_enter_all_required_numbers)))
                {
                    Toast.makeText(finish_delegate_orderActivity.this,
                            R.string.Please_enter_all_required_numbers, Toast.LENGTH_SHORT).show();
                }else {
                    // Text that is not a number, such as ".", is refused like an empty field.
                    try {
                        // For product "30" and delivery "10.5", sum becomes 40.5.
                        sum = Double.parseDouble(price_delivery) + Double.parseDouble(price_product);
                    } catch (NumberFormatException e) {
                        Toast.makeText(finish_delegate_orderActivity.this,
                                R.string.Please_enter_all_required_numbers, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Hiding the button and locking both price fields means the total is computed
                    // once, and the prices sent later match the total shown.
                    binding.showTotalCost.setVisibility(View.GONE);
                    binding.showLayCost.setVisibility(View.VISIBLE);

                    binding.enterPriceProduct.setEnabled(false);
                    binding.enterPriceDelivery.setEnabled(false);

                    // "fast_order" shows the discount rows and "order_tyaar" hides them. Any other
                    // type leaves their visibility as in the layout. The discount is subtracted
                    // below in every case.
                    if(type.equals("fast_order")){
                        binding.lenDiscound.setVisibility(View.VISIBLE);
                        binding.lenPriceAfterDiscound.setVisibility(View.VISIBLE);
                    }else if(type.equals("order_tyaar")){
                        binding.lenDiscound.setVisibility(View.GONE);
                        binding.lenPriceAfterDiscound.setVisibility(View.GONE);
                    }

                    binding.enterTotalCost.setText(""+sum);

                    // With sum 40.5 and a wallet value of 5, the shown total is 35.5. If the
                    // wallet reply has not arrived yet, discound is 0.0 and the total stays 40.5.
                    totalCostAfterDiscound = sum - discound;
                    binding.enterAllCostAfterDeduct.setText(""+totalCostAfterDiscound);
                    Log.e(" totalCostAfterDiscound" , ""+totalCostAfterDiscound);
                }
            }
        });

        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty payment field is left to FUtilsValidation, and nothing is sent.
                if(FUtilsValidation.isEmpty(binding.enterPaymentPrice,getString(R.
                        string.Please_enter_all_required_numbers))){
                }else{
                    price_payment = binding.enterPaymentPrice.getText().toString().trim();
                    try {
                        // With a payment of 50 and a total of 35.5, remain_price is 14.5. A
                        // payment below the total gives a negative value, and that value is sent
                        // as it is.
                        remain_price = Double.valueOf(price_payment) - totalCostAfterDiscound;
                    } catch (NumberFormatException e) {
                        Toast.makeText(finish_delegate_orderActivity.this,
                                R.string.Please_enter_all_required_numbers, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Log.e("remain" , ""+remain_price);
                    // send_cost reads the fields set by both click handlers, so it must run after
                    // remain_price is assigned.
                    send_cost();
                }
            }
        });
    }

    /**
     * The empty override keeps the back button from leaving this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Posts the order's destination, the entered price strings, and sum and remain_price as text
     * (40.5 becomes "40.5"), with the stored API token as a Bearer header.
     */
    public void send_cost(){
        WebService.getInstance().getApi()
                .cost_delegate_orders(order_id , to_lat, to_long, to_location, price_delivery
                        , String.valueOf(sum), price_payment, price_product,
                        String.valueOf(remain_price),
                        "Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<status_accept>() {
                    @Override
                    public void onResponse(Call<status_accept> call, Response<status_accept> response) {
                        // Only a body whose status is true moves on to rating the client, passing
                        // user_id. A false status, an empty body or a network failure is only
                        // logged, and the delegate stays here.
                        if(response.body() != null && response.body().isStatus()) {
                            Log.e(" cost", "success");
                            Intent intent = new Intent(finish_delegate_orderActivity.this,
                                    Rate_clientActivity.class);
                            intent.putExtra("user_id" , user_id);
                            startActivity(intent);

                        } else {
                            Log.e(" cost", " status false");
                        }
                    }

                    @Override
                    public void onFailure(Call<status_accept> call, Throwable t) {
                        Log.e("Error cost ,", "" + t.getMessage());

                    }
                });
    }

    public void show_wallet(){
        // user_id is parsed to an int for this request. The reply's data is both shown in the
        // discount field and kept in discound for the total.
        WebService.getInstance().getApi()
                .get_wallet(Integer.valueOf(user_id), "Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<wallet_client>() {
                    @Override
                    public void onResponse(Call<wallet_client> call, Response<wallet_client> response) {
                        if(response.body() != null) {
                            binding.enterDiscound.setText(""+response.body().getData());
                            discound = response.body().getData();
                            Log.e("discound_on" , ""+discound);
                            Log.e(" wallet", "success");

                        } else {
                            Log.e(" wallet", " status false");
                            Toast.makeText(finish_delegate_orderActivity.this, R.string.wallet_not_loaded, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<wallet_client> call, Throwable t) {
                        Log.e("Error wallet", "" + t.getMessage());
                        Toast.makeText(finish_delegate_orderActivity.this, R.string.wallet_not_loaded, Toast.LENGTH_LONG).show();

                    }
                });
    }

}
