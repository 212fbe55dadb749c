/*
 * Shows a contact screen that sends a typed message and opens Facebook, WhatsApp or the phone
 * dialer with details loaded from ContactUsViewModel. onActivityCreated gets the view model,
 * applies the saved language, requests the contact details and wires the buttons. The contact
 * observer fills facebook_link, whats and phone, which the link buttons read later. Sending trims
 * the message, calls the view model and observes the result to show a toast and close the activity
 * on success.
 */
package com.quanelia.brashout.activities.fragments.contact_us;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.models.ContactUs.ContactUsModel;
import com.quanelia.brashout.activities.models.contact_data;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.FragmentContactUsBinding;
import com.google.gson.Gson;

public class contact_usFragment extends Fragment {
    FragmentContactUsBinding binding;
    private ContactUsViewModel mViewModel;
    GlobalPrefrencies globalPrefrencies;
    /**
     * Null until the contact data observer runs; they are filled from the server response, not
     * from the fragment arguments.
     */
    private String facebook_link,phone,whats;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;

    /**
     * Both strings are stored under ARG_PARAM1 and ARG_PARAM2 so they survive fragment recreation;
     * onCreate reads them back into mParam1 and mParam2.
     */
    public static contact_usFragment newInstance(String param1, String param2) {
        contact_usFragment fragment = new contact_usFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so its LiveData
        // outlives recreation of the view.
        mViewModel = ViewModelProviders.of(this).get(ContactUsViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setContactUsVmodel(mViewModel);
        globalPrefrencies = new GlobalPrefrencies(getContext());
        Utils.setLocale(getContext(), globalPrefrencies.getLanguage());
        // data_contact uses mViewModel and the binding, so it must run after both are set up
        // above.
        data_contact();

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpMessages();
            }
        });

        binding.facebool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bad link or no app to open it throws here; the exception is caught and logged
                // instead of closing the screen.
                try {
                    Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebook_link));
                    startActivity(facebookIntent);
                } catch (Exception e) {
                    Log.e("facebook", "" + e.getMessage());
                }
            }
        });


        binding.whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://api.whatsapp.com/send?phone=" + whats;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });


        binding.call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

    private void setUpMessages() {
        mViewModel.onClickSend(getContext(), binding.message.getText().toString().trim());
        // Removing earlier observers first keeps repeated taps from stacking observers, so each
        // result shows a single toast. A newly added observer gets the last stored value at once.
        mViewModel.contactUsModelMutableLiveData.removeObservers(getViewLifecycleOwner());
        mViewModel.contactUsModelMutableLiveData.observe(getViewLifecycleOwner(), new Observer<ContactUsModel>() {
            @Override
            public void onChanged(ContactUsModel model) {
                Log.e("XCX", "" + new Gson().toJson(model));
                // A true status closes the activity after the success toast; otherwise the screen
                // stays open so the user can send again.
                if (model.getStatus()) {
                    Toast.makeText(getContext(), R.string.Message_send_successfully, Toast.LENGTH_SHORT).show();
                    getActivity().finish();
                } else {
                    Toast.makeText(getContext(), R.string.Fail_in_send_Message_Try_again, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void data_contact() {
        mViewModel.oncontact_data(getContext());
        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        mViewModel.contactdataModelMutableLiveData.observe(getViewLifecycleOwner(), new Observer<contact_data>() {


            @Override
            public void onChanged(contact_data model) {

                Log.e("XCX", "" + new Gson().toJson(model));

                facebook_link=model.getFacebook();
                 // "+20" is prefixed to both numbers, e.g. mobile "123" becomes "+20123".
                 whats="+20" + model.getMobile();
                 phone="+20" + model.getMobileSupport();

            }
        });
    }

}
