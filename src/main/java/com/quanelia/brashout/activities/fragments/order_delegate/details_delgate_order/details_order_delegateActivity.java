/*
 * Shows one delivery order to a delegate and drives it through accept, skip, arrive and finish
 * actions. onCreate reads the order id, state and type from the launching intent, then uses the
 * type and a stored order state to choose which layouts and buttons appear. It asks the ViewModel
 * for the order, fills the screen when that LiveData emits, and keeps the customer id, phone
 * numbers and coordinates in fields for the click listeners to use later. Each action button calls
 * a ViewModel request, then observes that request's LiveData to store a captain step, show the
 * server message and open the next screen.
 */
package com.quanelia.brashout.activities.fragments.order_delegate.details_delgate_order;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.MapsActivity;
import com.quanelia.brashout.activities.activities.change_state_react_orderActivity;
import com.quanelia.brashout.activities.activities.finish_delegate_order.finish_delegate_orderActivity;
import com.quanelia.brashout.activities.fragments.order_delegate.all_delegate_ordersFragment;
import com.quanelia.brashout.activities.models.details_order_delegate.DetailsOrdersDelgate;
import com.quanelia.brashout.activities.models.done_delivery_order;
import com.quanelia.brashout.activities.models.skip_delegate_order.SkipOrdersDelgate;
import com.quanelia.brashout.activities.models.status_accept;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityDetailsOrderDelegateBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.util.Objects;

/**
 * The screen depends on the "order_id", "state order" and "type" intent extras. Its layout must
 * contain the details_delgate_order container that showFragment replaces.
 */
public class details_order_delegateActivity extends AppCompatActivity {
    private detailsOrderDelegateViewModel mviewModel;
    private ActivityDetailsOrderDelegateBinding binding;
    /**
     * These fields are filled by the order observer and read later by click listeners. They stay
     * null until the first order response arrives, so a tap before then sends or dials with null
     * values.
     */
    private String image_product,phone_number,phone_number_reciever,user_id,to_place,type,from_lat,from_lng;
    private String to_lat ,to_lng;
    GlobalPrefrencies globalPrefrencies;
//if{type = order_tyaar },{ type = fast_order }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences object is created first because setLocale, checkStateOrder and every
        // action observer read or write it.
        globalPrefrencies = new GlobalPrefrencies(this);
        // The locale is applied before setContentView, so any change it makes is in place before
        // the layout's strings are inflated.
        Utils.setLocale(this, globalPrefrencies.getLanguage());

        // ViewModelProviders.of(this) returns the same ViewModel across configuration changes, so
        // its LiveData values survive a rotation.
        mviewModel = ViewModelProviders.of(this).get(detailsOrderDelegateViewModel.class);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_details_order_delegate);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this);

        // requireNonNull throws if the activity was started with no extras, so callers must always
        // pass this bundle.
        final String order_id = Objects.requireNonNull(getIntent().getExtras()).getString("order_id");

        final String stateOrder = Objects.requireNonNull(getIntent().getExtras()).getString("state order");
           // type must be set before appear_view and the arrive-button branch below, because both
           // call equals on it and would throw if the extra were missing.
           type = Objects.requireNonNull(getIntent().getExtras()).getString("type");

        Log.e("orderID",  order_id + " " );

        Log.e("state_order",stateOrder + " ");

        Log.e("type intnet", "" + type);

        // appear_view and checkStateOrder only change visibility and clickability, so they can run
        // before the order data arrives.
        appear_view();
        checkStateOrder();
        // The request starts before the observer is attached; LiveData hands a new observer its
        // latest value, so a fast response is still shown.
        mviewModel.onGetOrderData(order_id,this);
        Log.e("in orderByid request","yes");
        mviewModel.orderDataMutableLiveData.observe(this, new Observer<DetailsOrdersDelgate>() {
            @Override
            public void onChanged(DetailsOrdersDelgate ordersByOrderDelgate) {
                Log.e("XSX",new Gson().toJson(ordersByOrderDelgate));

                // Only the first element of getData() is shown, so the response must hold at least
                // one order or get(0) throws.
                binding.enterOrderId.setText(""+ordersByOrderDelgate.getData().get(0).getId());

                binding.enterName.setText(""+ordersByOrderDelgate.getData().get(0).getUser().getName());

                binding.enterPhone.setText(""+ordersByOrderDelgate.getData().get(0).getUser().getMobile());

                // Null text fields are shown as a single space rather than the string "null" that
                // concatenation would produce.
                if (ordersByOrderDelgate.getData().get(0).getFromPlace() != null){

                    binding.addressFrom.setText(""+ordersByOrderDelgate.getData().get(0).getFromPlace());
                } else {

                    binding.addressFrom.setText(" ");
                }

                // enterAddress shows the same pickup place as addressFrom; appear_view decides
                // which of the two layouts is visible.
                if (ordersByOrderDelgate.getData().get(0).getFromPlace() != null){

                    binding.enterAddress.setText(""+ordersByOrderDelgate.getData().get(0).getFromPlace());
                } else {

                    binding.enterAddress.setText(" ");
                }

                if (ordersByOrderDelgate.getData().get(0).getToPlace() != null){

                    binding.addressTO.setText(""+ordersByOrderDelgate.getData().get(0).getToPlace());
                } else {
                    binding.addressTO.setText(" ");
                }

                if (ordersByOrderDelgate.getData().get(0).getRecipientPhone() != null){
                    binding.phoneReviever.setText(""+ordersByOrderDelgate.getData().get(0).getRecipientPhone());
                } else {
                    binding.phoneReviever.setText(" ");
                }

                if (ordersByOrderDelgate.getData().get(0).getRecipientName() != null){
                    binding.orderName.setText(""+ordersByOrderDelgate.getData().get(0).getRecipientName());
                } else {

                    binding.orderName.setText(" ");
                }

                if (ordersByOrderDelgate.getData().get(0).getOrderPrice() != null){

                    binding.orderPrice.setText(""+ordersByOrderDelgate.getData().get(0).getOrderPrice());
                } else {
                    binding.orderPrice.setText(" ");
                }
                if (ordersByOrderDelgate.getData().get(0).getNotes() != null){

                    binding.enterNotes.setText(""+ordersByOrderDelgate.getData().get(0).getNotes());
                } else {

                    binding.enterNotes.setText(" ");
                }
                    if (ordersByOrderDelgate.getData().get(0).getChargeCost() != null){

                    binding.delegatePrice.setText(""+ordersByOrderDelgate.getData().get(0).getChargeCost());
                } else {

                    binding.delegatePrice.setText(" ");
                }

                if (ordersByOrderDelgate.getData().get(0).getFast_order_content() != null) {

                    binding.enterOrder.setText("" + ordersByOrderDelgate.getData().get(0).getFast_order_content());
                } else {
                    binding.enterOrder.setText(" ");
                }
                    // The image row is shown only when the order has an image URL. get_image then
                    // loads that URL into imageProduct.
                    image_product = ordersByOrderDelgate.getData().get(0).getImage();
                    if (image_product != null) {
                        binding.lenImageOrder.setVisibility(View.VISIBLE);
                        get_image(image_product);
                    } else {
                        binding.lenImageOrder.setVisibility(View.GONE);
                    }

                // The listener reads the image_product field when tapped, so it opens the URL from
                // the most recent response.
                binding.imageProduct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(details_order_delegateActivity.this, image_productActivity.class);
                        intent.putExtra("image", image_product);
                        startActivity(intent);
                    }
                });

                // The customer id is stored as text because the finish and arrive requests and the
                // next screens take it as a string.
                user_id = String.valueOf(ordersByOrderDelgate.getData().get(0).getUser().getId());
                Log.e("user_id", "" + user_id);

                phone_number = ordersByOrderDelgate.getData().get(0).getUser().getMobile();
                Log.e("phone number", "" + phone_number);

                phone_number_reciever = ordersByOrderDelgate.getData().get(0).getRecipientPhone();
                Log.e("phone number reciver", "" + phone_number_reciever);

                to_place = ordersByOrderDelgate.getData().get(0).getToPlace();
                Log.e("to place","" + to_place);

                // Pickup coordinates are stored only when both latitude and longitude are non-null
                // and non-empty. Otherwise the fields keep their earlier value, null at first, and
                // the map buttons then send the text "null".
                if (ordersByOrderDelgate.getData().get(0).getFromLat() != null && ordersByOrderDelgate.getData().get(0).getFromLat().length()> 0
                        && ordersByOrderDelgate.getData().get(0).getFromLong() != null && ordersByOrderDelgate.getData().get(0).getFromLong().length()> 0 ){
                     from_lat = ordersByOrderDelgate.getData().get(0).getFromLat();
                     from_lng = ordersByOrderDelgate.getData().get(0).getFromLong();

                    Log.e("user_location_from", from_lat + "//" +from_lng);
                }else {
                    Log.e("user_location_from","null");
                }

                // Destination coordinates follow the same rule: both parts must be non-empty, or
                // the previous values are kept.
                if (ordersByOrderDelgate.getData().get(0).getToLat() != null && ordersByOrderDelgate.getData().get(0).getToLat().length() > 0
                        && ordersByOrderDelgate.getData().get(0).getToLong() != null && ordersByOrderDelgate.getData().get(0).getToLong().length() > 0){

                     to_lat = ordersByOrderDelgate.getData().get(0).getToLat();
                     to_lng = ordersByOrderDelgate.getData().get(0).getToLong();

                    Log.e("user_location_to", to_lat + "//" + to_lng);
                }else {

                    Log.e("user_location_to","null");
                }


            }
        });

        // Done button: it finishes the order and then hands off to the finish screen with the
        // customer id, order id and type.
        binding.donBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mviewModel.onfinishOrder(order_id,details_order_delegateActivity.this);
                // The button is disabled as soon as the request is sent, so a second tap cannot
                // send the finish request again.
                binding.donBtn.setClickable(false);
                mviewModel.orderfinishDataMutableLiveData.observe(details_order_delegateActivity.this, new Observer<status_accept>() {
                    @Override
                    public void onChanged(status_accept status_accept) {
                        Log.e("XSX",new Gson().toJson(status_accept));
                        // Captain step "3" is stored once the finish response arrives. The steps
                        // go "1" on accept, "2" on arrive, "3" on finish and "0" on skip.
                        globalPrefrencies.storeCaptin_step("3");

                        String messages = status_accept.getMessages();
                        Toast.makeText(details_order_delegateActivity.this,""+messages , Toast.LENGTH_LONG).show();
                                    Intent intent=new Intent(details_order_delegateActivity.this, finish_delegate_orderActivity.class);
                                    intent.putExtra("user_id",user_id);
                                    intent.putExtra("order_id",order_id);
                                    intent.putExtra("type",type);
                                    Log.e("order_id",""+order_id);
                                    Log.e("user_id",""+user_id);
                                    Log.e("type",""+type);
                                    startActivity(intent);

                    }
                });



            }
        });

        // Accept button: it accepts the order, hides the accept and skip row, and opens
        // change_state_react_orderActivity tagged with id "order_delegate".
        binding.acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mviewModel.onacceptOrder(order_id,details_order_delegateActivity.this);
                binding.acceptBtn.setClickable(false);

                mviewModel.orderacceptMutableLiveData.observe(details_order_delegateActivity.this, new Observer<status_accept>() {
                    @Override
                    public void onChanged(status_accept status_accept) {
                        Log.e("XSX",new Gson().toJson(status_accept));
                        globalPrefrencies.storeCaptin_step("1");

                        binding.acceptSkipLay.setVisibility(View.GONE);

                        String message = status_accept.getMessages();
                        Toast.makeText(details_order_delegateActivity.this,""+message , Toast.LENGTH_LONG).show();

                            Intent intent=new Intent(details_order_delegateActivity.this,change_state_react_orderActivity.class);
                                 intent.putExtra("id","order_delegate");
                                 startActivity(intent);




                    }
                });



            }
        });

        // Skip button: the request carries the order type along with the id. On the response it
        // stores step "0" and swaps in the all-orders fragment through showFragment.
        binding.skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mviewModel.onaskipOrder(order_id,type,details_order_delegateActivity.this);
                binding.skipBtn.setClickable(false);

                mviewModel.skipOrderMutableLiveData.observe(details_order_delegateActivity.this, new Observer<SkipOrdersDelgate>() {
                    @Override
                    public void onChanged(SkipOrdersDelgate skipOrdersDelgate) {
                        Log.e("XSX",new Gson().toJson(skipOrdersDelgate));
                        globalPrefrencies.storeCaptin_step("0");

                        Toast.makeText(details_order_delegateActivity.this,R.string.Done_skip_order , Toast.LENGTH_LONG).show();

                        showFragment(new all_delegate_ordersFragment());

                    }
                });

            }
        });

        // The arrive button's text and action depend on the type. For any type other than
        // "fast_order" or "order_tyaar" it keeps its layout text and gets no listener.
        if (type.equals("fast_order")){
            binding.arriveBtn.setText(R.string.Done_arrive_to_client);
            binding.arriveBtn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // For fast orders the arrive request is sent with the customer id and
                            // the fixed status "2", not the order id.
                            mviewModel.onaarriveClient(String.valueOf(user_id),"2",details_order_delegateActivity.this);

                            mviewModel.arriveOrderMutableLiveData.observe(details_order_delegateActivity.this, new Observer<done_delivery_order>() {
                                @Override
                                public void onChanged(done_delivery_order done_delivery_orders) {
                                    Log.e("XSX",new Gson().toJson(done_delivery_orders));
                                    // When the arrive response comes back, the arrive row is
                                    // swapped for the done row, and the done button then finishes
                                    // the order.
                                    globalPrefrencies.storeCaptin_step("2");

                                    binding.arriveLay.setVisibility(View.GONE);
                                    binding.donLay.setVisibility(View.VISIBLE);



                                }
                            });
                        }
                    });

        }else if(type.equals("order_tyaar")){
            // For "order_tyaar" one tap both marks arrival and finishes the order, so there is no
            // separate done step.
            binding.arriveBtn.setText(R.string.The_order_has_been_delivered_and_determined_loction);
            binding.arriveBtn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Step "2" is stored before the finish request is sent, and step "3"
                            // replaces it when the response arrives.
                            globalPrefrencies.storeCaptin_step("2");

                            //finish order
                            mviewModel.onfinishOrder(order_id,details_order_delegateActivity.this);
                            binding.arriveBtn.setClickable(false);
                            mviewModel.orderfinishDataMutableLiveData.observe(details_order_delegateActivity.this, new Observer<status_accept>() {
                                @Override
                                public void onChanged(status_accept status_accept) {
                                    Log.e("XSX",new Gson().toJson(status_accept));
                                    globalPrefrencies.storeCaptin_step("3");

                                    String messages = status_accept.getMessages();
                                    Toast.makeText(details_order_delegateActivity.this,""+messages , Toast.LENGTH_LONG).show();
                                    // This path opens MapsActivity with the ids and type instead
                                    // of the finish screen that the done button opens.
                                    Intent intent=new Intent(details_order_delegateActivity.this, MapsActivity.class);
                                    intent.putExtra("user_id",user_id);
                                    intent.putExtra("order_id",order_id);
                                    intent.putExtra("type",type);
                                    Log.e("order_id",""+order_id);
                                    Log.e("user_id",""+user_id);
                                    startActivity(intent);

                                }
                            });
                        }
                    });
        }

        // checkStateOrder has already run, so in state "3" these buttons are non-clickable and get
        // no listener at all.
        if (binding.btnLocation.isClickable() ) {
            // btnLocation and btnLocation1 both open the map at the pickup coordinates, which are
            // passed as strings.
            binding.btnLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(details_order_delegateActivity.this,MapsActivity.class);
                    intent.putExtra("from_lat",""+from_lat);
                    intent.putExtra("from_lng",""+from_lng);
                    startActivity(intent);
                }
            });
        }else {
            Log.e("btnclick","false");
        }
        if (binding.btnLocation1.isClickable() ) {
            binding.btnLocation1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(details_order_delegateActivity.this,MapsActivity.class);
                    intent.putExtra("from_lat",""+from_lat);
                    intent.putExtra("from_lng",""+from_lng);
                    startActivity(intent);
                }
            });
        }else {
            Log.e("btnclick","false");
        }
        if (binding.btnLocation2.isClickable() ){
            binding.btnLocation2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The destination map opens only when the order has a destination place.
                    // Otherwise a toast is shown and no activity starts.
                    if (to_place != null) {
                        Intent intent = new Intent(details_order_delegateActivity.this, MapsActivity.class);
                        intent.putExtra("to_lat", "" + to_lat);
                        intent.putExtra("to_lng", "" + to_lng);
                        startActivity(intent);
                    }
                    else {
                        Toast.makeText(details_order_delegateActivity.this, "عفوا لا يوجد عنوان ", Toast.LENGTH_SHORT).show();
                    }


                }
            });
        }else {
            Log.e("btnclick","false");
        }

        if (binding.btnCall.isClickable() ) {
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ACTION_DIAL opens the dialer with the customer's number filled in and does
                    // not place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone_number));
                    startActivity(intent);
                }
            });
        }else {
            Log.e("btnclick","false");
        }
        if (binding.btnCallReciever.isClickable() ){
            binding.btnCallReciever.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The recipient number is optional, so a null number shows a toast instead of
                    // opening the dialer.
                    if (phone_number_reciever != null) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + phone_number_reciever));
                        startActivity(intent);
                    } else {
                        Toast.makeText(details_order_delegateActivity.this, "عفوا لا يوجد رقم هاتف", Toast.LENGTH_SHORT).show();

                    }
                }
            });
        }else {
            Log.e("btnclick","false");
        }
    }

    /**
     * Sets up the screen from the stored order state. "1" shows the accept and skip row, "2" shows
     * the arrive row, and "3" hides every action row and disables the call and map buttons,
     * painting them in the accent color. Any other value leaves the layout's defaults in place.
     * onCreate must call this before its isClickable checks.
     */
    public  void  checkStateOrder(){
        if (globalPrefrencies.getstat_order().equals("1")){
            binding.acceptSkipLay.setVisibility(View.VISIBLE);
            binding.arriveLay.setVisibility(View.GONE);
            binding.donLay.setVisibility(View.GONE);

            binding.btnCall.setClickable(true);
            binding.btnCallReciever.setClickable(true);
            binding.btnLocation1.setClickable(true);
            binding.btnLocation2.setClickable(true);
            binding.btnLocation.setClickable(true);

        }else  if (globalPrefrencies.getstat_order().equals("2")){
            binding.acceptSkipLay.setVisibility(View.GONE);
            binding.arriveLay.setVisibility(View.VISIBLE);
            binding.donLay.setVisibility(View.GONE);

            binding.btnCall.setClickable(true);
            binding.btnCallReciever.setClickable(true);
            binding.btnLocation1.setClickable(true);
            binding.btnLocation2.setClickable(true);
            binding.btnLocation.setClickable(true);

        }else  if (globalPrefrencies.getstat_order().equals("3")){
            binding.acceptSkipLay.setVisibility(View.GONE);
            binding.arriveLay.setVisibility(View.GONE);
            binding.donLay.setVisibility(View.GONE);


            binding.btnCall.setClickable(false);
            binding.btnCall.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));

            binding.btnCallReciever.setClickable(false);
            binding.btnCallReciever.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));

            binding.btnLocation1.setClickable(false);
            binding.btnLocation1.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));

            binding.btnLocation2.setClickable(false);
            binding.btnLocation2.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));

            binding.btnLocation.setClickable(false);
            binding.btnLocation.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));



        }

    }

    /**
     * Replaces the details_delgate_order container with the given fragment and adds the change to
     * the back stack. When the stack already holds more than one entry, one is popped first. For
     * example, a count of 2 becomes 1 and then 2 again, so entries added only through this method
     * never exceed two.
     */
    public void showFragment(Fragment fragment){

        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {

            // popBackStack is queued and runs before the replace transaction committed below, so
            // the pop happens first.
            getSupportFragmentManager().popBackStack();

        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.details_delgate_order, fragment);

        transaction.addToBackStack(null);

        transaction.commit();

    }

    /**
     * Shows the layout for the order type. "order_tyaar" shows its own section and hides the
     * fast-order and client-address sections, while "fast_order" does the reverse. Any other type
     * changes nothing, and type must already be set when this is called.
     */
    public void appear_view(){
        if (type.equals("order_tyaar")){
            binding.lenOrderTyaar.setVisibility(View.VISIBLE);
            binding.lenFastOrder.setVisibility(View.GONE);
            binding.lenAddressClient.setVisibility(View.GONE);

        }else if (type.equals("fast_order")){

            binding.lenOrderTyaar.setVisibility(View.GONE);
            binding.lenFastOrder.setVisibility(View.VISIBLE);
            binding.lenAddressClient.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Loads the URL as a bitmap with Glide and puts it into imageProduct when it is ready.
     * Glide.with(this) ties the request to this activity's lifecycle.
     */
    public void get_image(String url){
        Uri imageUri=Uri.parse(url);
        Glide.with(this).asBitmap()
                .load(imageUri).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.imageProduct.setImageBitmap(resource);
                Log.e("photo","Appear");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                Log.e("photo","clear");
            }
        });

    }



  //  status ; accept , skip , arrive client , finish order
}
