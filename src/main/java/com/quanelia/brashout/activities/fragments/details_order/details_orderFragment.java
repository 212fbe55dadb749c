/*
 * Shows one delivery order to the driver and moves it through accept or skip, arrival at the
 * client, and finishing. onCreateView inflates the binding and sends the back key to the home
 * screen. onActivityCreated applies the stored language and picks the visible button group from
 * the stored order state. It then asks the view model for the order named by the "order_id"
 * argument and fills the fields and product list when that LiveData emits. Each action button
 * sends its request, disables itself, observes the matching LiveData, stores a step value and
 * moves on, reading the user id, phone, coordinates and order id that only the order observer
 * fills.
 */
package com.quanelia.brashout.activities.fragments.details_order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.products_adapter;
import com.quanelia.brashout.activities.activities.MapsActivity;
import com.quanelia.brashout.activities.activities.change_state_react_orderActivity;
import com.quanelia.brashout.activities.activities.finish_cost.finish_cost_orderActivity;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.models.done_delivery_order;
import com.quanelia.brashout.activities.models.orderBynum.OrderBynumModel;
import com.quanelia.brashout.activities.models.order_id.OrderModel;
import com.quanelia.brashout.activities.models.order_id.OrderProduct;
import com.quanelia.brashout.activities.models.skiporder.SkipOrderModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentDetailsOrderBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class details_orderFragment extends Fragment {
    /**
     * Created in onCreateView and used from onActivityCreated on, so checkStateOrder and every
     * listener rely on onCreateView having run first.
     */
    private FragmentDetailsOrderBinding binding;
    private detailsOrderViewModel mViewModel;
    /**
     * order_id and state_order come from the fragment arguments, while phone_number, user_lat and
     * user_lng stay null until the order LiveData emits; string concatenation then turns a null
     * into the text "null".
     */
    private String phone_number, order_id, user_lat, user_lng, state_order;
    private int user_id;
    private int sendOrder_id;
    /**
     * The same list instance is handed to the adapter, so it must be mutated in place, never
     * reassigned.
     */
    private ArrayList<OrderProduct> order;

    private products_adapter myadapter;

    private ArrayList<OrderBynumModel> ordernum;

    private LinearLayoutManager linearLayoutManager;
    GlobalPrefrencies globalPrefrencies;

    /**
     * Stores only param1 and param2, so a fragment built here has no "order_id" or "state order"
     * argument and onActivityCreated will read null for both.
     */
    public static details_orderFragment newInstance(String param1, String param2) {
        details_orderFragment fragment = new details_orderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public details_orderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_details_order, container, false);

        // The root has to be focusable and focused to receive key events at all; without this the
        // back-key listener below never fires.
        binding.getRoot().setFocusableInTouchMode(true);
        binding.getRoot().requestFocus();
        binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of the back key is handled; returning true consumes it, so
                // instead of the default back behaviour a new HomeActivity is started.
                if(event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if (keyCode == KeyEvent.KEYCODE_BACK)
                    {
                        Intent intent=new Intent(getActivity(), HomeActivity.class);
                        startActivity(intent);
                        return true;
                    }
                }
                return false;
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the view model and its LiveData outlive a configuration
        // change of this fragment but are not shared with the activity.
        mViewModel = ViewModelProviders.of(this).get(detailsOrderViewModel.class);
        binding.setLifecycleOwner(this);

        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        // Must run after globalPrefrencies is assigned above, because checkStateOrder reads the
        // stored order state from it.
        checkStateOrder();

        binding.donBtn.setClickable(true);

        order=new ArrayList<>();

        ordernum=new ArrayList<>();

        // The layout manager and adapter are attached only inside the order observer, so the list
        // stays empty until the order arrives.
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        myadapter = new products_adapter(getContext(),order);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // With no arguments order_id stays null and that null is still passed to onGetOrderData
        // below.
        if (getArguments() != null) {
            order_id =getArguments().getString("order_id");
            state_order =getArguments().getString("state order");
            Log.e("orderID", order_id+" ");
            Log.e("state_order", state_order+" ");
        }else {
            Log.e("orderID","error in intent");
        }

        mViewModel.onGetOrderData(order_id,getContext());

        Log.e("in orderByid request","yes");
        // Observing with the view's lifecycle owner stops delivery once the view is destroyed; if
        // the LiveData already holds a value it is delivered on registration.
        mViewModel.orderDataMutableLiveData.observe(getViewLifecycleOwner(), new Observer<OrderModel>() {
            @Override
            public void onChanged(OrderModel orderModel) {
                String mm = new Gson().toJson(orderModel);
                Log.e("XSX", mm);
                // Prefixing with "" turns numbers into text, and a null value shows as the word
                // "null".
                binding.enterCode.setText("" + orderModel.getData().getCode());
                binding.enterName.setText("" + orderModel.getData().getUser().getName());
                binding.enterPhone.setText("" + orderModel.getData().getUser().getMobile());
                binding.enterAddress.setText("" + orderModel.getData().getUser().getAddress());
                binding.enterPriceProduct.setText("" + orderModel.getData().getOrderPrice());
                binding.enterAllCost.setText("" + orderModel.getData().getFinalPrice());

                Log.e("delgate_price xxxx", "" + orderModel.getData().getDelgate_price());

                // A missing delegate price is shown as "0" rather than "null".
                if (orderModel.getData().getDelgate_price() != null) {
                    binding.enterPriceDelivery.setText("" + orderModel.getData().getDelgate_price());
                } else {
                    binding.enterPriceDelivery.setText("0");
                }

                phone_number = orderModel.getData().getUser().getMobile();
                user_id = orderModel.getData().getUser().getId();
                Log.e("user_id", "" + user_id);

                // This int order id is what the finish screen receives. It is taken from the first
                // product, or from the order_id argument for an order with no products.
                sendOrder_id = orderModel.getData().getOrderProducts().isEmpty() ? Integer.parseInt(order_id)
                        : orderModel.getData().getOrderProducts().get(0).getOrderId();


                // Coordinates are stored only when the longitude is non-null and non-empty; the
                // latitude is not checked, and on failure the previous values (null at first) are
                // kept for the map button.
                if (orderModel.getData().getUser().getLong() != null&&orderModel.getData().getUser().getLong().length()>0) {
                    user_lat = orderModel.getData().getUser().getLat();
                    user_lng = orderModel.getData().getUser().getLong();
                    Log.e("user_location_frag", "" + user_lat + "//" + user_lng);
                } else {
                    Log.e("user_location", "null");
                }

                // A null note hides both the note row and its separator line; an empty string
                // still shows them.
                if (orderModel.getData().getProductsNotes()!=null) {
                    binding.lenWritOrder.setVisibility(View.VISIBLE);
                    binding.lineElse.setVisibility(View.VISIBLE);
                    binding.enterProductElse.setText(orderModel.getData().getProductsNotes());
                    Log.e("else_product", "" + orderModel.getData().getProductsNotes());
                } else {
                    binding.lenWritOrder.setVisibility(View.GONE);
                    binding.lineElse.setVisibility(View.GONE);
                    Log.e("else_product_NULL", "" + orderModel.getData().getProductsNotes());
                }

                // The adapter was built around this same list, so the list is filled in place and
                // the adapter is notified rather than being replaced. Each emission replaces
                // what is already there.
                List<OrderProduct> data = orderModel.getData().getOrderProducts();
                order.clear();
                order.addAll(data);
                // Reattaching the same layout manager and adapter on every emission is repeated
                // work but keeps one adapter bound to the shared list.
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(myadapter);
                myadapter.notifyDataSetChanged();

            }
        });

        // Finishing stores step "3" and opens the finish screen with the int user_id and
        // sendOrder_id from the order observer, which are 0 if the order never loaded.
        binding.donBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.onfinishOrder(order_id,getContext());
                // Disabling the button after the request blocks a second request; this class never
                // makes it clickable again, so the observer is registered once per view.
                binding.donBtn.setClickable(false);

                mViewModel.orderfinishMutableLiveData.observe(getViewLifecycleOwner(), new Observer<done_delivery_order>() {
                    @Override
                    public void onChanged(done_delivery_order done_delivery_order) {
                        String mm = new Gson().toJson(done_delivery_order);
                        Log.e("XSX", mm);

                        globalPrefrencies.storeCaptin_step("3");

                        done_delivery_order.getMessages();

                        Intent i = new Intent(getActivity(), finish_cost_orderActivity.class);
                        // Both extras are ints, so the receiving screen must read them as ints.
                        i.putExtra("user_id",user_id);
                        i.putExtra("order_id",sendOrder_id);
                        Log.e("order_id",""+sendOrder_id);
                        Log.e("user_id",""+user_id);
                        startActivity(i);
                    }
                });
            }
        });

        // Accepting stores step "1", hides the accept/skip group, toasts the server message and
        // opens change_state_react_orderActivity with id "order".
        binding.acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.onacceptOrder(order_id,getContext());
                // Same single-use pattern as the done button: one request and one observer per
                // view.
                binding.acceptBtn.setClickable(false);
                mViewModel.orderacceptMutableLiveData.observe(getViewLifecycleOwner(), new Observer<done_delivery_order>() {
                    @Override
                    public void onChanged(done_delivery_order done_delivery_order) {
                        String mm = new Gson().toJson(done_delivery_order);
                        Log.e("XSX", mm);

                        globalPrefrencies.storeCaptin_step("1");
                        binding.acceptSkipLay.setVisibility(View.GONE);

                        String messages = done_delivery_order.getMessages();
                        Toast.makeText(getActivity(),""+messages,Toast.LENGTH_LONG).show();

                        Intent changing_intent = new Intent(getActivity(), change_state_react_orderActivity.class);
                        changing_intent.putExtra("id","order");
                        startActivity(changing_intent);
                    }
                });

            }
        });

        binding.skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping passes the type "order" with the id, then stores step "0", toasts a
                // fixed string and returns to HomeActivity.
                mViewModel.onaskipOrder(order_id,"order",getContext());
                binding.skipBtn.setClickable(false);
                mViewModel.skipOrderMutableLiveData.observe(getViewLifecycleOwner(), new Observer<SkipOrderModel>() {
                    @Override
                    public void onChanged(SkipOrderModel skipOrderModel) {
                        String mm = new Gson().toJson(skipOrderModel);
                        Log.e("XSX", mm);

                        globalPrefrencies.storeCaptin_step("0");

                        Toast.makeText(getActivity(),R.string.Done_skip_order,Toast.LENGTH_LONG).show();
                        Intent changing_screen_intent = new Intent(getActivity(), HomeActivity.class);
                        startActivity(changing_screen_intent);
                    }
                });
            }
        });




        // Arrival sends the client user_id as a string, not the order id, with the value "1"; on
        // reply it stores step "2" and swaps the arrive group for the done group in place, without
        // leaving the screen.
        binding.arriveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.onaarriveClient(String.valueOf(user_id),"1",getContext());
                binding.arriveBtn.setClickable(false);
                mViewModel.arriveOrderMutableLiveData.observe(getViewLifecycleOwner(), new Observer<done_delivery_order>() {
                    @Override
                    public void onChanged(done_delivery_order done_delivery_order) {
                        String mm = new Gson().toJson(done_delivery_order);
                        Log.e("XSX", mm);

                        globalPrefrencies.storeCaptin_step("2");
                        binding.arriveLay.setVisibility(View.GONE);
                        binding.donLay.setVisibility(View.VISIBLE);

                    }
                });
            }
        });

        // Clickability is checked once, after checkStateOrder has run, so in state "3" no map
        // listener is ever attached; for other states the layout's own clickable setting decides.
        if (binding.btnLocation.isClickable()) {
            binding.btnLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), MapsActivity.class);
                    // The coordinates go as strings; if the order had no location they arrive as
                    // "null".
                    i.putExtra("user_lat", "" + user_lat);
                    i.putExtra("user_lng", "" + user_lng);
                    startActivity(i);
                }
            });
        } else {
            Log.e("btnclick", "false");
        }

        // Same one-time check as the map button; state "3" leaves the call button without a
        // listener.
        if (binding.btnCall.isClickable()) {
            binding.btnCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed and the user still has to place the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone_number));
                    startActivity(intent);
                }
            });
        } else {
            Log.e("btnclick", "false");
        }
    }

    /**
     * Reads the stored order state: "1" shows accept/skip, "2" shows arrive, "3" hides all groups
     * and disables call and map with the accent colour. Any other value leaves the layout defaults
     * untouched, and a null stored value would throw on equals.
     */
    public void checkStateOrder(){
        if (globalPrefrencies.getstat_order().equals("1")){
            binding.acceptSkipLay.setVisibility(View.VISIBLE);
            binding.arriveLay.setVisibility(View.GONE);
            binding.donLay.setVisibility(View.GONE);
            binding.btnCall.setClickable(true);
            binding.btnLocation.setClickable(true);
        }else if (globalPrefrencies.getstat_order().equals("2")){
            binding.acceptSkipLay.setVisibility(View.GONE);
            binding.arriveLay.setVisibility(View.VISIBLE);
            binding.donLay.setVisibility(View.GONE);
            binding.btnCall.setClickable(true);
            binding.btnLocation.setClickable(true);
        }else if (globalPrefrencies.getstat_order().equals("3")){
            binding.acceptSkipLay.setVisibility(View.GONE);
            binding.arriveLay.setVisibility(View.GONE);
            binding.donLay.setVisibility(View.GONE);
            binding.btnCall.setClickable(false);
            binding.btnCall.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
            binding.btnLocation.setClickable(false);
            binding.btnLocation.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

        }
    }

    // Switch to the new Fragment
    private void showFragment(Fragment newFragment) {
        // The new fragment replaces whatever is in fragment_container; addToBackStack keeps the
        // old one reachable from the back stack, and commit runs the change asynchronously.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, newFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

}
