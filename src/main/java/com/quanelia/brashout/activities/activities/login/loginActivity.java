/*
 * Login screen that checks the phone and password fields are filled, then hands them to
 * LoginViewModel. An observer on the view model's userLogin LiveData saves the returned user id,
 * name, phone and API token, plus a logged-in flag, in GlobalPrefrencies. The view model publishes
 * before it starts HomeActivity, so these values are saved before that activity is launched. Other
 * buttons open sign-up or reveal the password text.
 */
package com.quanelia.brashout.activities.activities.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.sign_upActivity;
import com.quanelia.brashout.activities.fcm.MyFirebaseMessagingService;
import com.quanelia.brashout.activities.models.Login.user_login_model;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;
import com.quanelia.brashout.activities.utils.Utils;
import com.quanelia.brashout.databinding.ActivityLoginBinding;

public class loginActivity extends AppCompatActivity {
    private LoginViewModel mViewModel;
    ActivityLoginBinding binding;
    private GlobalPrefrencies globalPrefrencies;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        globalPrefrencies = new GlobalPrefrencies(this);
        Utils.setLocale(loginActivity.this,globalPrefrencies.getLanguage());

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mViewModel = ViewModelProviders.of(loginActivity.this).get(LoginViewModel.class);
        // Binds the view model to the layout's loginVariable, so layout expressions can reach it.
        binding.setLoginVariable(mViewModel);
        binding.setLifecycleOwner(this);
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCheackValidation()){
                    setUpLogin();
                }
            }
        });
        binding.newAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(loginActivity.this, sign_upActivity.class);
                startActivity(intent);
            }
        });

        binding.showPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null transformation method shows the password as plain text.
                binding.passId.setTransformationMethod(null);
            }
        });


    }


    public void setUpLogin() {
        // Removing earlier observers first keeps repeated taps from stacking observers that would
        // each store the same data again.
        mViewModel.userLogin.removeObservers(loginActivity.this);
        mViewModel.userLogin.observe(loginActivity.this, new Observer<user_login_model>() {
            @Override
            public void onChanged(user_login_model loginModel) {

                  // The id is stored as a string, e.g. 42 becomes "42".
                  int capitan_id =loginModel.getUser().getId();

                String captin_name =loginModel.getUser().getName();

                String captin_phone =loginModel.getUser().getMobile();

                String captin_token =loginModel.getToken();

                // Only logged; the device token is not saved or sent here.
                Log.e("token device",""+ MyFirebaseMessagingService.getToken_2(loginActivity.this));


                Toast.makeText(loginActivity.this, R.string.success, Toast.LENGTH_LONG).show();

                globalPrefrencies.storeLoginStatus(true);
                globalPrefrencies.storeUserId(String.valueOf(capitan_id));
                globalPrefrencies.storeUserName(captin_name);
                globalPrefrencies.storeUserPhone(captin_phone);
                globalPrefrencies.storeUser_api_token(captin_token);

                Log.e("captin_id",""+globalPrefrencies.getUserId());

            }
        });

        // The password is trimmed, but the phone number is sent as typed.
        mViewModel.onClickLogin(binding.phoneId.getText().toString(),binding.passId.getText().toString().trim(),loginActivity.this);


    }


    /**
     * Password is checked before phone, and checking stops at the first empty field. With both
     * empty, only the password field shows an error and takes focus.
     */
    public boolean onCheackValidation() {
        if (!ValidatePassword()) {
            return false;
        }
        if (!ValidatePhone()) {
            return false;
        }
        return true;

    }


    private boolean ValidatePhone() {

        // Input made only of whitespace counts as empty.
        if (binding.phoneId.getText().toString().trim().isEmpty()) {

            binding.phoneId.setError(getString(R.string.enter_phone));
            Utils.requestFocus(binding.phoneId, getWindow());
            return false;
        }
        return true;
    }

    private boolean ValidatePassword() {

        if (binding.passId.getText().toString().trim().isEmpty()) {
            binding.passId.setError(getString(R.string.enter_password));
            Utils.requestFocus(binding.passId, getWindow());
            return false;
        }
        return true;
    }



}
