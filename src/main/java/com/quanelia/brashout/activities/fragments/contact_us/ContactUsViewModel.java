/*
 * Sends a contact message and loads support contact details through the shared WebService API,
 * publishing each response body to its own LiveData for a fragment to observe. Both calls build
 * GlobalPrefrencies from the passed context and send the stored user token as a Bearer header.
 * Responses are set with setValue from Retrofit's callback. A failed call is only logged, so
 * observers receive nothing.
 */
package com.quanelia.brashout.activities.fragments.contact_us;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.ContactUs.ContactUsModel;
import com.quanelia.brashout.activities.models.contact_data;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsViewModel extends ViewModel {
    /**
     * Rebuilt on each call from the caller's context, so each request uses whatever token is
     * stored at that moment.
     */
    GlobalPrefrencies globalPrefrencies;
    /**
     * Holds the latest send result; the fragment reads its status to choose between the success
     * and failure messages.
     */
    MutableLiveData<ContactUsModel> contactUsModelMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest contact details; the fragment copies the Facebook link and phone numbers
     * out of it.
     */
    MutableLiveData<contact_data> contactdataModelMutableLiveData = new MutableLiveData<>();

    public void onClickSend(Context context, String message) {
        globalPrefrencies = new GlobalPrefrencies(context);

        // enqueue is asynchronous, so this method returns before any value is published.
        WebService.getInstance().getApi()
                .onGetMessage(message, "Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<ContactUsModel>() {
                    @Override
                    public void onResponse(Call<ContactUsModel> call, Response<ContactUsModel> response) {
                        // Any non-null body is published, so the fragment can tell a rejected
                        // message from a sent one.
                        if (response.body() != null) {
                            contactUsModelMutableLiveData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ContactUsModel> call, Throwable t) {
                        // Nothing is published on failure, so the LiveData keeps any earlier value
                        // and no observer is notified.
                        Log.e("ERRORS", "" + t.getMessage());

                    }
                });
    }

    /**
     * Loads the support contact details. Like the send call, any non-null body is published
     * without checking a status.
     */
    public void oncontact_data(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        WebService.getInstance().getApi().
                contact_data("Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<contact_data>() {
                    @Override
                    public void onResponse(Call<contact_data> call, Response<contact_data> response) {
                        if (response.body() != null) {
                            contactdataModelMutableLiveData.setValue(response.body());
                            Log.e("contact_data", "success");
                        }

                    }

                    @Override
                    public void onFailure(Call<contact_data> call, Throwable t) {
                        Log.e("ERRORS", "" + t.getMessage());

                    }
                });
    }

}
