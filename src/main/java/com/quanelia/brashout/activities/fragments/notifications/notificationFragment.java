package com.quanelia.brashout.activities.fragments.notifications;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.notification_adapter;
import com.quanelia.brashout.activities.models.notificationModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.activities.webservices.WebService;
import com.quanelia.brashout.databinding.FragmentNotificationBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's notifications inside HomeActivity. The adapter is built on the activity, so a tap
 * reaches HomeActivity.switchContent_product.
 */
public class notificationFragment extends Fragment {
    private FragmentNotificationBinding binding;
    GlobalPrefrencies globalPrefrencies;
    private ArrayList<notificationModel> notification;
    private notification_adapter myadapter;

    public notificationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setLifecycleOwner(this);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());

        notification = new ArrayList<>();
        myadapter = new notification_adapter(getActivity(), notification);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(myadapter);

        WebService.getInstance().getApi().getnotification("Bearer " + globalPrefrencies.getUser_api_token()).enqueue(new Callback<List<notificationModel>>() {
            @Override
            public void onResponse(Call<List<notificationModel>> call, Response<List<notificationModel>> response) {
                notification.clear();
                if (response.body() != null) {
                    notification.addAll(response.body());
                    Log.e("notification", "success");
                } else {
                    Log.e("notification", "error");
                }
                myadapter.notifyDataSetChanged();
                binding.emptyText.setVisibility(notification.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<notificationModel>> call, Throwable t) {
                Log.e("notification", "" + t.getMessage());
            }
        });
    }
}
