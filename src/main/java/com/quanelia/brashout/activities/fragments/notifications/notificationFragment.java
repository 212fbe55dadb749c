/*
 * Lists notifications from notificationViewModel in a vertical RecyclerView. The fragment keeps
 * one ArrayList shared with notification_adapter; each published list replaces its contents, the
 * adapter redraws, and an empty-state text appears when nothing is left. The ViewModel is scoped
 * to this fragment, and the request starts each time onActivityCreated runs, before the observer
 * is attached.
 */
package com.quanelia.brashout.activities.fragments.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.Adapters.notification_adapter;
import com.quanelia.brashout.activities.activities.notification.notificationViewModel;
import com.quanelia.brashout.activities.models.notificationModel;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentNotificationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's notifications inside HomeActivity. The adapter is built on the activity, so a tap
 * reaches HomeActivity.switchContent_product.
 */
public class notificationFragment extends Fragment {
    private FragmentNotificationBinding binding;
    GlobalPrefrencies globalPrefrencies;
    /**
     * The same instance as the adapter's data, so it is cleared and refilled rather than replaced.
     */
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

        // Scoped to this fragment, so it survives configuration changes and is a separate instance
        // from any notificationViewModel held by an activity.
        notificationViewModel mViewModel = ViewModelProviders.of(this).get(notificationViewModel.class);
        mViewModel.onGetNotifications(getContext());
        mViewModel.notificationsMutableLiveData.observe(getViewLifecycleOwner(), new Observer<List<notificationModel>>() {
            @Override
            public void onChanged(List<notificationModel> list) {
                // Replacing the whole contents keeps rows from an earlier delivery from piling up.
                notification.clear();
                notification.addAll(list);
                myadapter.notifyDataSetChanged();
                // Checked after refilling, so the message shows for an empty list and hides as
                // soon as one notification exists.
                binding.emptyText.setVisibility(notification.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
