package com.garnelix;

import android.content.Intent;
import android.os.Bundle;

import com.onesignal.z0_2;

import base.BaseActivity;

public class Splash_Activiy extends BaseActivity {

    @Override
    public void onCreate(Bundle s2) {
        super.onCreate(s2);
        setContentView(R.layout.activity_splash_activiy);


        // These two values are set before B and S are called.
        z0_2.g = 7;
        z0_2.f = 1;

        z0_2.B(this);
        z0_2.S("YOUR_ONESIGNAL_APP_ID");

        // Waits two seconds off the main thread so the splash layout can draw, then opens the main
        // screen. Calling finish removes the splash from the back stack.
        new Thread() {

            public void run() {
                try {
                    sleep(2000);
                    Intent intent1 = new Intent(getBaseContext(),
                                                MainActivity.class);
                    startActivity(intent1);
                    finish();
                } catch (Exception eout) {
                }
            }
        }

            .start();
    }
}
