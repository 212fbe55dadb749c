/*
 * Sends the typed mobile number and password to the login endpoint. When the server answers with
 * status "true", it publishes the user model through userLogin and moves to HomeActivity. The
 * calling activity must observe userLogin before calling onClickLogin so it can store the user
 * data. Any other outcome, including a network failure, only shows the login_failed toast.
 */
package com.quanelia.brashout.activities.activities.login;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.models.Login.user_login_model;
import com.quanelia.brashout.activities.webservices.WebService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel{
    MutableLiveData<user_login_model> userLogin = new MutableLiveData<>();
    user_login_model model;
    public void onClickLogin(String mobile, String password,Context context) {
        model = null;

        WebService.getInstance()
                .getApi()
                .onLogin(mobile,password)
                .enqueue(new Callback<user_login_model>() {
                    @Override
                    public void onResponse(Call<user_login_model> call, Response<user_login_model> response) {

                        // Success needs a body whose status is the string "true". Anything else
                        // logs and tells the user, and no credentials get stored.
                        if (response.body() != null && response.body().getStatus().equals("true")) {

                            model = response.body();
                            // setValue delivers to active observers synchronously, so
                            // loginActivity stores the token and user fields before HomeActivity
                            // starts.
                            userLogin.setValue(response.body());
                            Log.e(" Login","success");

                            Intent intent = new Intent(context, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK empties the back stack, so
                            // pressing back from home does not return to the login screen.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(intent);
                        }
                        else {
                            Log.e(" Login"," status false");
                            Toast.makeText(context, R.string.login_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onFailure(Call<user_login_model> call, Throwable t) {

                        // Covers transport errors and responses that could not be parsed; nothing
                        // is published to userLogin.
                        Log.e("Error Login ,","" + t.getMessage());
                        Toast.makeText(context, R.string.login_failed, Toast.LENGTH_LONG).show();
                    }
                });
    }

}
