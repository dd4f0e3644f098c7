/*
 * Screen that reads the sign number from its intent and fills two text views from resource string
 * arrays at that index.
 */
package com.garnelix;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the rashifal of the sign given under "key", 1 (mesh) to 12 (min).
 */
public class MainActivity2 extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Turns the one-based key into an index: key 12 gives 11 and a missing key defaults to 1,
        // giving 0. The key must be 1 to 12 and both arrays must list the signs in the same order.
        int sign = getIntent().getIntExtra("key", 1) - 1;
        ((TextView) findViewById(R.id.signname)).setText(getResources().getStringArray(R.array.rashi_names)[sign]);
        ((TextView) findViewById(R.id.rashifaltext)).setText(getResources().getStringArray(R.array.rashifal)[sign]);
    }
}
