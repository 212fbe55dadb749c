/*
 * Shows the user's notifications in a vertical RecyclerView. It asks notificationViewModel to load
 * them, and its observer copies each delivered list into the ArrayList the adapter was built on.
 * The observer then attaches the layout manager and adapter and refreshes; an empty list brings up
 * a short toast instead of items. The back button opens HomeActivity.
 */
package com.quanelia.brashout.activities.activities.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.notification_adapter;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.models.notificationModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityNotificationsBinding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class notificationsActivity extends AppCompatActivity {
    private notificationViewModel mainViewModel;
    private ActivityNotificationsBinding binding;
    GlobalPrefrencies globalPrefrencies;
    private notification_adapter myadapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared with myadapter, so changing this list is how new items reach the screen.
     */
    private ArrayList<notificationModel> notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        globalPrefrencies = new GlobalPrefrencies(this);
        Utils.setLocale(notificationsActivity.this, globalPrefrencies.getLanguage());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        mainViewModel = ViewModelProviders.of(this).get(notificationViewModel.class);
        binding.setLifecycleOwner(this);


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(notificationsActivity.this, HomeActivity.class);
                startActivity(intent);
            }
        });


        notification = new ArrayList<>();
        // Fixed size lets RecyclerView skip re-measuring itself when the item contents change.
        binding.recyclerView.setHasFixedSize(true);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter is attached to the RecyclerView only inside the observer, so the list stays
        // empty until the first response.
        myadapter = new notification_adapter(this, notification);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The observer is registered after the request starts; this still works because the
        // response arrives later on the main thread.
        mainViewModel.onGetNotifications(this);
        mainViewModel.notificationsMutableLiveData.observe(this, new Observer<List<notificationModel>>() {
            @Override
            public void onChanged(List<notificationModel> notificationModels) {

                // Logs the whole list as JSON for inspection.
                Log.e("oror", new Gson().toJson(notificationModels));

                // Items are replaced, so a value kept across re-creation is not shown twice.
                notification.clear();
                notification.addAll(notificationModels);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(myadapter);
                // A full refresh is used because the whole list is replaced each time.
                myadapter.notifyDataSetChanged();

                // Zero items shows the toast; otherwise only the count is logged, e.g. 3 items
                // logs "3".
                if (notification.size() == 0) {

                    Toast.makeText(notificationsActivity.this, "لا يوجد اشعارات الأن", Toast.LENGTH_SHORT).show();

                } else {
                  Log.e("notification size",""+  notification.size());
                }

            }
        });
    }
}
