/*
 * Dialog-button handler for MainActivity. Mode 0 forwards a back press to the activity's
 * OnBackPressedDispatcher. Any other mode opens the store page, given by the appUrl string
 * followed by the package name, as an ACTION_VIEW intent.
 */
package app.calendar.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.garnelix.MainActivity;
import com.garnelix.R;

public final class MainActivityDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public MainActivityDialogListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.appUrl) + activity.getPackageName())));
                return;
        }
    }
}
