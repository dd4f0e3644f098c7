package app.calendar.ui;

import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import com.garnelix.MainActivity;

/**
 * Stateless, so a single shared instance serves every dialog.
 */
public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ViewPager viewPager = MainActivity.viewPager;
        // cancel() runs the dialog's cancel listener before dismissing it.
        dialogInterface.cancel();
    }
}
