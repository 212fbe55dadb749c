/*
 * Shows the splash layout for SPLASH_TIME milliseconds (4000, or four seconds). It then opens
 * HomeActivity if the stored login status is true and the login screen otherwise. The check runs
 * when the delay ends, not in onCreate, so it reads the status as stored at that moment.
 */
package com.quanelia.brashout.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.activities.home.HomeActivity;
import com.quanelia.brashout.activities.activities.login.loginActivity;
import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

public class SplashActivity extends AppCompatActivity {
    // This is the loading time of the splash screen
    private static int SPLASH_TIME =4000;
    GlobalPrefrencies globalPrefrencies;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ImageView logo=(ImageView)findViewById(R.id.logo);
        globalPrefrencies=new GlobalPrefrencies(this);

        // Handler() with no looper binds to the thread running onCreate, which is the main thread.
        // The Runnable therefore runs there and may start activities.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                // Both branches call finish(), so this activity leaves the back stack.
                if(globalPrefrencies.getLoginStatus()==true){
                    Intent obj_Inten=new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(obj_Inten);
                    finish();
                }else{
                    Intent obj_Inten=new Intent(SplashActivity.this, loginActivity.class);
                    startActivity(obj_Inten);
                    finish();
                }
            }
        },SPLASH_TIME);
    }

}
