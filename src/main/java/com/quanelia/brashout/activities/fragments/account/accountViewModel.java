/*
 * Fetches and updates the logged-in account over Retrofit, reading the bearer token from
 * GlobalPrefrencies each time a call starts. Both calls are asynchronous, so results arrive later
 * on two separate LiveData fields that fragments observe instead of as return values. Failures and
 * empty replies are only logged, so an observer then simply receives nothing.
 */
package com.quanelia.brashout.activities.fragments.account;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.activities.models.UserData.GetUserData;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.webservices.WebService;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the delegate's account for accountFragment and sends the edits of edit_accountFragment.
 */
public class accountViewModel extends ViewModel {
    /**
     * Receives only replies that carry a user object, so observers never get a null user from
     * onGetUserData.
     */
    MutableLiveData<GetUserData> userDataMutableLiveData = new MutableLiveData<>();
    /**
     * Receives every non-null update reply, including ones whose status is false; the observer in
     * edit_accountFragment decides success from getStatus.
     */
    MutableLiveData<GetUserData> updateUserMutableLiveData = new MutableLiveData<>();
    /**
     * Rebuilt from the given context at the start of each call.
     */
    GlobalPrefrencies globalPrefrencies;

    public void onGetUserData(Context context) {
        globalPrefrencies = new GlobalPrefrencies(context);
        // enqueue returns at once; the callbacks below run later on Android's main thread, where
        // setValue is allowed.
        WebService.getInstance().getApi().onGetUserData("Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<GetUserData>() {
                    @Override
                    public void onResponse(Call<GetUserData> call, Response<GetUserData> response) {
                        // Both checks are needed: a non-2xx reply has a null body, and a body
                        // without user would hand a null account to observers.
                        if (response.body() != null && response.body().getUser() != null) {
                            userDataMutableLiveData.setValue(response.body());
                            Log.e("user_data", "success");
                        } else {
                            Log.e("user_data", "error");
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUserData> call, Throwable t) {
                        // On a network or parsing failure nothing is posted, so the screen keeps
                        // whatever it showed before.
                        Log.e("Error user_data", "" + t.getMessage());
                    }
                });
    }

    /**
     * Sends the three text parts, and the image part only when imagePath is not null.
     */
    public void onUpdateUser(Context context, String name, String mobile, String address, String imagePath) {
        globalPrefrencies = new GlobalPrefrencies(context);
        MultipartBody.Part image = null;
        if (imagePath != null) {
            File file = new File(imagePath);
            image = MultipartBody.Part.createFormData("image", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        }
        Log.e("update_user", name + " " + mobile + " " + address + " " + imagePath);
        WebService.getInstance().getApi()
                .onUpdateUser(ConvertStringToReqBody(name), ConvertStringToReqBody(mobile),
                        ConvertStringToReqBody(address), image,
                        "Bearer " + globalPrefrencies.getUser_api_token())
                .enqueue(new Callback<GetUserData>() {
                    @Override
                    public void onResponse(Call<GetUserData> call, Response<GetUserData> response) {
                        Log.e("update_user", "" + new Gson().toJson(response.body()));
                        // A null body, as on an error status, leaves the LiveData unchanged, so
                        // edit_accountFragment shows neither its success nor its failure toast.
                        if (response.body() != null) {
                            updateUserMutableLiveData.setValue(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<GetUserData> call, Throwable t) {
                        Log.e("Error update_user", "" + t.getMessage());
                    }
                });
    }

    /**
     * Wraps one text field as a plain-text multipart part; edit_accountFragment passes trimmed,
     * non-empty strings after its checks.
     */
    private RequestBody ConvertStringToReqBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }
}
