package com.garnelix;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.OneSignal;

public class Splash_Activiy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_activiy);


        // The two log levels are set before initWithContext and setAppId are called.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // Waits two seconds off the main thread so the splash layout can draw, then opens the main
        // screen, unless the splash was left meanwhile. Calling finish removes the splash from the
        // back stack.
        new Thread() {

            public void run() {
                try {
                    sleep(2000);
                    // Back during the wait finishes the splash; the main screen is then not opened.
                    if (isFinishing()) {
                        return;
                    }
                    Intent intent = new Intent(getBaseContext(),
                                                MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                }
            }
        }

            .start();
    }
}
