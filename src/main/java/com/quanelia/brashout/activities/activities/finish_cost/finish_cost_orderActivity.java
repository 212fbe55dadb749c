/*
 * Collects a product price and a delivery price, adds them, and subtracts the client's wallet
 * amount fetched when the screen opens. It then takes the amount paid, works out what remains and
 * posts every figure for the order to the server before opening the client rating screen. Fields
 * carry values between the two click handlers and the two network callbacks: show_wallet sets
 * discound, the total button sets sum and totalCostAfterDiscound, and the confirm button sets
 * price_payment and remain_price for send_cost to read. The total button therefore has to run
 * before confirm, or the total used is still 0.0 and the price strings are still null.
 */
package com.quanelia.brashout.activities.activities.finish_cost;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.rate.Rate_clientActivity;
import com.quanelia.brashout.activities.models.send_accounts.SendaccountsModel;
import com.quanelia.brashout.activities.models.wallet_client;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.activities.webservices.WebService;
import com.quanelia.brashout.databinding.ActivityFinishCostOrderBinding;
import com.fourhcode.forhutils.FUtilsValidation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class finish_cost_orderActivity extends AppCompatActivity {

    private ActivityFinishCostOrderBinding binding;
    private finishcostViewModel mViewModel;
    GlobalPrefrencies globalPrefrencies;
    /**
     * Filled from the intent extras, with -1 when an extra is absent; they stay null if there is
     * no intent at all, and both requests send them as they are.
     */
    Integer order_id,user_id;
    private String price_delivery;
    private String price_product;
    private String price_payment;
    private double sum;
    /**
     * Wallet amount returned by the server, used as a discount; it is 0.0 until show_wallet's
     * response arrives.
     */
    private double discound;
    private double remain_price;
    private String payment;
    /**
     * sum minus discound, set by the total button and read by the confirm button to derive
     * remain_price.
     */
    private double totalCostAfterDiscound;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies=new GlobalPrefrencies(this);
        Utils.setLocale(this,globalPrefrencies.getLanguage());
        binding= DataBindingUtil.setContentView(this,R.layout.activity_finish_cost_order);

        Intent intent = getIntent();

        if (intent != null) {

            // getIntExtra returns -1 when the key is missing, which is what gets logged and later
            // sent.
            order_id = intent.getIntExtra("order_id",-1);
            user_id = intent.getIntExtra("user_id",-1);

            Log.e("order_id_intent",order_id+"");
            Log.e("user_id_intent",user_id+"");


        }
        else {
            Log.e("order_id_intent","bundlenull");
            Log.e("user_id_intent","bundlenull");
        }

        // The wallet request is asynchronous; discound stays 0.0 until it answers, so a total
        // computed earlier has no discount applied. A failed request is told to the user.
        show_wallet();

        // Builds the total from the two price fields and shows it together with the discounted
        // total.
        binding.showTotalCost.setOnClickListener(v -> {


            price_product = binding.enterPriceProduct.getText().toString().trim();
            price_delivery = binding.enterPriceDelivery.getText().toString().trim();



            // Each empty field ends the handler before anything is parsed, so sum keeps its
            // previous value.
            if (FUtilsValidation.isEmpty(binding.enterPriceProduct, getString(R.string.Please_enter_all_required_numbers))) {
                return;
            }

            if (FUtilsValidation.isEmpty(binding.enterPriceDelivery, getString(R.string.Please_enter_all_required_numbers ))) {
                return;
            }


                // Text that Double.parseDouble does not accept, such as ".", is refused like an
                // empty field. Example: product 50 and delivery 10 give sum 60.0.
                try {
                    sum = Double.parseDouble(price_delivery) + Double.parseDouble(price_product);
                } catch (NumberFormatException e) {
                    Toast.makeText(this, R.string.Please_enter_all_required_numbers, Toast.LENGTH_SHORT).show();
                    return;
                }

                // After a total is shown, the button is hidden and both price fields are locked,
                // so the figures sent later match the ones on screen.
                binding.showTotalCost.setVisibility(View.GONE);
                binding.showLayCost.setVisibility(View.VISIBLE);

                binding.enterPriceProduct.setEnabled(false);
                binding.enterPriceDelivery.setEnabled(false);

                binding.enterTotalCost.setText( sum + "");

                Log.e("discound",discound+"");

                // Example: sum 60.0 with a wallet of 15.0 gives 45.0; a wallet larger than the sum
                // gives a negative total, which is shown and used as is.
                totalCostAfterDiscound = sum - discound;
                binding.enterAllCostAfterDeduct.setText(totalCostAfterDiscound+"");
                Log.e(" totalCostAfterDiscound",totalCostAfterDiscound+"");


        });


        binding.confirmBtn.setOnClickListener(v -> {


            // The payment field is checked before it is read, so an empty field never reaches the
            // parse below.
            if (FUtilsValidation.isEmpty(binding.enterPaymentPrice, getString(R.string.Please_enter_all_required_numbers))) {
                return;
            }

            price_payment = binding.enterPaymentPrice.getText().toString().trim();


            try {
                // Example: a payment of 50 against a total of 45.0 gives remain_price 5.0; a
                // payment below the total gives a negative remainder, which is sent unchanged.
                remain_price = Double.valueOf(price_payment) - totalCostAfterDiscound;
            } catch (NumberFormatException e) {
                Toast.makeText(this, R.string.Please_enter_all_required_numbers, Toast.LENGTH_SHORT).show();
                return;
            }
            Log.e("remain",remain_price+"");

            send_cost();





        });



    }



    /**
     * Fetches the client's wallet for user_id and writes it both to the discount field and to
     * discound.
     */
    public void show_wallet(){



        WebService.getInstance().getApi().get_wallet(user_id,"Bearer "+globalPrefrencies.getUser_api_token()).
                enqueue(new Callback<wallet_client>() {
                    @Override
                    public void onResponse(Call<wallet_client> call, Response<wallet_client> response) {

                        // Any non-null body counts as success here; unlike send_cost, no status
                        // flag is checked.
                        if (response.body() != null) {



                            binding.enterDiscound.setText(response.body().getData()+"");
                            // The value shown and the value stored come from the same getData
                            // call, so the display and the later subtraction agree.
                            discound=response.body().getData();
                            Log.e("discound_on",discound+"");


                            Log.e(" wallet","success");

                        }

                        else {

                            Log.e(" wallet"," status false");
                            Toast.makeText(finish_cost_orderActivity.this, R.string.wallet_not_loaded, Toast.LENGTH_LONG).show();



                        }


                    }





                    @Override
                    public void onFailure(Call<wallet_client> call, Throwable t) {

                        Log.e("Error wallet","" + t.getMessage());
                        Toast.makeText(finish_cost_orderActivity.this, R.string.wallet_not_loaded, Toast.LENGTH_LONG).show();
                    }
                });
    }


    public void send_cost(){



        // The arguments follow the request's order: order, delivery price, user, sum, payment,
        // remainder, product price and token.
        WebService.getInstance().getApi().send_accounts(order_id, price_delivery
                , user_id , String.valueOf(sum), price_payment, String.valueOf(remain_price), price_product
                ,"Bearer "+globalPrefrencies.getUser_api_token()).
                enqueue(new Callback<SendaccountsModel>() {
                    @Override
                    public void onResponse(Call<SendaccountsModel> call, Response<SendaccountsModel> response) {


                        // Only a body whose status equals true moves on to the rating screen.
                        if (response.body() != null && response.body().getStatus().equals(true)) {

                            Log.e(" cost","success");

                            Intent intent = new Intent(finish_cost_orderActivity.this, Rate_clientActivity.class);
                            // user_id is passed on as a String, not as the int this screen itself
                            // reads.
                            intent.putExtra("user_id",String.valueOf(user_id));
                            startActivity(intent);


                        }

                        else {

                            // A false status or an empty body is only logged; the screen stays as
                            // it is and confirm can be pressed again.
                            Log.e(" cost"," status false");



                        }


                    }

                    @Override
                    public void onFailure(Call<SendaccountsModel> call, Throwable t) {

                        Log.e("Error cost ,","" + t.getMessage());
                    }
                });
    }



    /**
     * Not calling super keeps the user on this screen; the successful send_cost path opens the
     * rating screen on top of it.
     */
    @Override
    public void onBackPressed() {
        // disable back button
    }
}
