package app.calendar.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garnelix.MainActivity;
import com.garnelix.R;

import java.util.Objects;

/**
 * Dialog button handler whose behaviour is chosen by the mode given at construction.
 */
public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityDialogListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 hands off to the activity; any other value opens the appUrl-plus-package-name
        // link in a viewer.
        switch (this.mode) {
            case 0:
                ComponentActivity componentActivity = this.activity;
                ViewPager viewPager = MainActivity.viewPager;
                componentActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                Activity activity = this.activity;
                ViewPager viewPager2 = MainActivity.viewPager;
                Objects.requireNonNull(activity);
                // appUrl is joined directly to the package name, with no separator.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.appUrl) + activity.getPackageName())));
                return;
        }
    }
}
