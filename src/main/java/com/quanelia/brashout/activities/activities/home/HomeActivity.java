/*
 * Runs the delegate's main screen. It swaps fragments in fragment_container from the bottom menu,
 * the drawer and pending-notification type, and opens other activities from drawer links. At
 * startup it loads contact data through homeViewModel, counts notifications and registers the
 * device's Firebase instance token with the server. Notification handling chains num_notification
 * to check_delet_notification, which on a new day calls delet_notification, which counts again.
 * setUpNavButtons must run before the menu listeners are attached, because it assigns the shared
 * menu field.
 */
package com.quanelia.brashout.activities.activities.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.showfragment_drawerActivity;
import com.quanelia.brashout.activities.fragments.Earning.earningFragment;
import com.quanelia.brashout.activities.fragments.account.accountFragment;
import com.quanelia.brashout.activities.fragments.date_trabFragment;
import com.quanelia.brashout.activities.fragments.notifications.notificationFragment;
import com.quanelia.brashout.activities.fragments.order_delegate.all_delegate_ordersFragment;
import com.quanelia.brashout.activities.fragments.requestsFragment;
import com.quanelia.brashout.activities.models.BaseResponse;
import com.quanelia.brashout.activities.models.contact_data;
import com.quanelia.brashout.activities.models.notificationModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.activities.webservices.WebService;
import com.quanelia.brashout.databinding.ActivityHomeBinding;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {
    ActivityHomeBinding binding;
    /**
     * Assigned by setUpNavButtons. The menu.getItem calls in onCreate depend on it being set
     * first.
     */
    Menu menu;
    /**
     * Filled by the data_contact observer once contact data arrives. phone is what the call button
     * dials.
     */
    private String facebook_link,whats,phone;
    private GlobalPrefrencies globalPrefrencies;
    /**
     * last_time is the creation time of the first notification returned. last_time_noti is its day
     * part, as produced by parseDateToyyyyMMdd.
     */
    private String type,last_time,last_time_noti;
    private String token;
    public ArrayList<notificationModel> dataList_notification = new ArrayList<>();
    private homeViewModel mainViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        globalPrefrencies = new GlobalPrefrencies(this);
        Utils.setLocale(this,globalPrefrencies.getLanguage());
        binding= DataBindingUtil.setContentView(this,R.layout.activity_home);
        // The view model is scoped to this activity, so its live data is observed with this
        // activity as lifecycle owner.
        mainViewModel = ViewModelProviders.of(this).get(homeViewModel.class);
        binding.setLifecycleOwner(this);

        // Item 4 is the requests item, so it is checked to match the requests fragment shown
        // first.
        setUpNavButtons(4);
        showFragment(new requestsFragment());

        Log.e("type ===",""+globalPrefrencies.gettype_noti());

        // The pending-notification type picks the first fragment. "order" and any unknown type
        // show requests, while "order_tyaar" and "fast_order" show the delegate orders list. Each
        // call adds a back stack entry.
        if(globalPrefrencies.gettype_noti().equals("order")){
            showFragment(new requestsFragment());
        }else if (globalPrefrencies.gettype_noti().equals("order_tyaar")){
            showFragment(new all_delegate_ordersFragment());

        }else if(globalPrefrencies.gettype_noti().equals("fast_order")){
            showFragment(new all_delegate_ordersFragment());
        }else
            {
            showFragment(new requestsFragment());
        }
        data_contact();
        open_fragment_drawer();
        choose_language();
        num_notification();

        binding.notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFragment(new notificationFragment());
            }
        });

        // Menu items 0 to 4 open account, earnings, contact, date_trab and requests. Returning
        // false leaves the click unconsumed, so the menu's own selection handling still runs.
        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1 ) {
                    getSupportFragmentManager().popBackStack();
                }
                showFragment(new accountFragment());
                return false;
            }
        });

        menu.getItem(1).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1 ) {
                    getSupportFragmentManager().popBackStack();
                }
                showFragment(new earningFragment());

                return false;
            }
        });

        // Item 2 changes no fragment. It only wires btncall, and the dialer opens on a later tap
        // of that button.
        menu.getItem(2).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1 ) {
                    getSupportFragmentManager().popBackStack();
                }
                contact_company();
                return false;
            }
        });

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gravity.START opens the drawer from the leading edge, which is the right side in
                // a right-to-left locale.
                binding.drawerLayout.openDrawer(Gravity.START);
            }
        });

        menu.getItem(3).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1 ) {
                    getSupportFragmentManager().popBackStack();
                }
                showFragment(new date_trabFragment());
                return false;
            }
        });
        menu.getItem(4).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1 ) {
                    getSupportFragmentManager().popBackStack();
                }
                showFragment(new requestsFragment());
                return false;
            }
        });

        // The token arrives asynchronously. On failure nothing is registered, and on success
        // getApiToken sends it.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new Instance ID token
                token = task.getResult().getToken();
                getApiToken();
            }
        });
    }

    /**
     * Sends the Firebase token and the current language with the user's Bearer token. The reply's
     * status is only logged.
     */
    public void getApiToken() {
        WebService.getInstance().getApi().getDeviceToken(token,
                globalPrefrencies.getLanguage(),
                "Bearer "+globalPrefrencies.getUser_api_token()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                Log.e("tokenResponse",""+(response.body()!=null ? response.body().getStatus() : null));

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e("XXX",""+t.getMessage());
            }
        });
    }

    /**
     * Each about, language and contact link opens showfragment_drawerActivity with key "1", "2" or
     * "3" respectively. The other links open fragments or external apps directly.
     */
    public void open_fragment_drawer(){
        binding.aboutApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenActivityHamburg("1");
            }
        });
        binding.changeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenActivityHamburg("2");
            }
        });
        binding.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenActivityHamburg("3");

            }
        });

        binding.ordersDelgate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFragment(new all_delegate_ordersFragment());
            }
        });

        binding.rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the app's store listing in whatever app handles that web address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quanelia.brashout")));
            }
        });

        binding.shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from building or starting the share chooser is swallowed, so
                // sharing never crashes the screen.
                try {
                    Intent share_intent = new Intent(Intent.ACTION_SEND);
                    share_intent.setType("text/plain");
                    share_intent.putExtra(Intent.EXTRA_SUBJECT, "باراشوت طيار");
                    share_intent.putExtra(Intent.EXTRA_TEXT, "\n"+"يمكنك تحميل ابليشكن "+ "باراشوت طيار من خلال هذا الرابط \n\n" + "https://play.google.com/store/apps/details?id=com.quanelia.brashout");
                    startActivity(Intent.createChooser(share_intent, "choose one"));
                } catch (Exception e) {}
            }
        });
        binding.logOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The log-out link only starts message_signupActivity, and this activity is not
                // finished.
                Intent intent = new Intent(HomeActivity.this,message_signupActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Triggers the contact request, then observes the live data. The observer runs on each new
     * value while this activity is started. "+20" is put before both mobile numbers.
     */
    public void data_contact(){
        mainViewModel.oncontact_data(HomeActivity.this);
        mainViewModel.contactdataModelMutableLiveData.observe(HomeActivity.this, new Observer<contact_data>() {
            @Override
            public void onChanged(contact_data contact_data) {
                Log.e("XCX",new Gson().toJson(contact_data));
                facebook_link = contact_data.getFacebook();
                whats ="+20" + contact_data.getMobile();
                phone ="+20" + contact_data.getMobileSupport();

            }
        });
    }

    /**
     * The badge shows the size of the returned list, so three notifications give "3". A null or
     * empty list, or a failure, sets "0" and skips the day check.
     */
    public void num_notification(){
        String header = "Bearer " + globalPrefrencies.getUser_api_token();
        WebService.getInstance().getApi().getnotification(header).enqueue(new Callback<List<notificationModel>>() {
            @Override
            public void onResponse(Call<List<notificationModel>> call, Response<List<notificationModel>> response) {
                if(response.body()!=null && !response.body().isEmpty()){
                    binding.notificationsBadge.setText(""+response.body().size());
                    // The time of element 0 is what the day comparison uses.
                    last_time = response.body().get(0).getTimeCreates();
                    Log.e("last_time","" +last_time);
                    Log.e("NUM_NOTIhome",""+response.body().size());
                    Log.e("notification", "success");
                    check_delet_notification();
                }else {
                    Log.e("notification","error");
                    binding.notificationsBadge.setText("0");

                }
            }
            @Override
            public void onFailure(Call<List<notificationModel>> call, Throwable t) {
                binding.notificationsBadge.setText("0");
                Log.e("notification","" + t.getMessage());

            }
        });
    }

    /**
     * Deletes the notifications for the stored user id. On success the count is fetched again;
     * otherwise the result is only logged.
     */
    public void delet_notification(){
        String header = "Bearer " + globalPrefrencies.getUser_api_token();
        WebService.getInstance().getApi().DELETE_notification(globalPrefrencies.getUserId(),header).enqueue(new Callback<List<notificationModel>>() {
            @Override
            public void onResponse(Call<List<notificationModel>> call, Response<List<notificationModel>> response) {
                if(response.body()!=null) {
                    Log.e("notification", "success");
                    // Counted again only once the delete has gone through.
                    num_notification();
                }else {
                    Log.e("notification","error");
                }
            }
            @Override
            public void onFailure(Call<List<notificationModel>> call, Throwable t) {
                Log.e("notification","" + t.getMessage());
            }
        });
    }

    /**
     * Compares the calendar day of last_time with today's day in the device time zone. On a
     * different day it deletes the notifications, and the count is fetched again once the delete
     * succeeds; on the same day it leaves them.
     */
    public void check_delet_notification(){
        // Locale.ENGLISH keeps the digits in ASCII, so the string compares equally with
        // parseDateToyyyyMMdd's output. Both formats use the device's default time zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String current_time = df.format(new Date());

        last_time_noti = parseDateToyyyyMMdd(last_time);

        Log.e("current_time","" +current_time);
        Log.e("last_time_format","" +last_time_noti);

        // last_time_noti is null when last_time cannot be parsed, see parseDateToyyyyMMdd; such a
        // time is left alone.
        if(last_time_noti != null && !last_time_noti.equals(current_time)){
            delet_notification();
        }else {
            Log.e("notification","in the same day");

        }
    }

    /**
     * Reads text in "yyyy-MM-dd HH:mm:ss" form and returns only the "yyyy-MM-dd" part. A
     * ParseException is printed and null is returned.
     */
    public String parseDateToyyyyMMdd(String time) {
        String outputPattern = "yyyy-MM-dd";
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern,Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern,Locale.ENGLISH);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * "en" shows the label "English", and any other language shows the Arabic label.
     */
    public void choose_language(){
        if(globalPrefrencies.getLanguage().equals("en")){
            binding.engterLanguage.setText("English");
        }else {
            binding.engterLanguage.setText("العربيه");
        }
    }

    /**
     * ACTION_DIAL opens the dialer with phone filled in without placing the call. phone is
     * whatever data_contact last stored.
     */
    private void contact_company() {
        binding.btncall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default handling pops the fragment back stack before leaving the activity.
        super.onBackPressed();


    }

    /**
     * When more than one entry is stacked, the top one is popped first, so the new fragment takes
     * the top's place rather than piling up. Back then returns to the entry beneath.
     */
    public void showFragment(Fragment fragment) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Stores the navigation menu in the shared field and marks the item at index as checked.
     */
    public void setUpNavButtons(int index) {
        menu = binding.navigation.getMenu();
        MenuItem mItem = menu.getItem(index);
        mItem.setChecked(true);
    }

    /**
     * The key extra tells showfragment_drawerActivity which drawer link was tapped.
     */
    private void OpenActivityHamburg(String key) {
        Intent intent = new Intent(this, showfragment_drawerActivity.class);
        intent.putExtra("key",key);
        startActivity(intent);
    }

    /**
     * Key "1" shows requests and key "2" shows delegate orders, while other keys change nothing.
     * Unlike showFragment, no back stack entry is added, so back does not return to the fragment
     * replaced here.
     */
    public void switchContent_product(int id, Fragment fragment , String key) {
            Log.e("type_HOME",""+key);
            Log.e("intent" , "done");
            if(key.equals("1")){
                requestsFragment f1 = new requestsFragment();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment_container, f1);
                transaction.commit();

            }else if (key.equals("2")){
                all_delegate_ordersFragment f2 = new all_delegate_ordersFragment();
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.fragment_container, f2);
                transaction.commit();
            }


    }
}
