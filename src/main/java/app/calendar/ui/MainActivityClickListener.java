/*
 * A single click listener whose mode picks the action. Mode 0 opens the app's store page, built
 * from the appUrl string plus the package name, and mode 1 opens the navigation drawer. Any other
 * mode shows a date picker for MainActivity3 whose result goes to DatePickedListener. The target
 * is stored as Object and cast per mode, so modes 0 and 1 need a MainActivity and every other mode
 * a MainActivity3, or the cast throws.
 */
package app.calendar.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.garnelix.MainActivity;
import com.garnelix.MainActivity3;
import com.garnelix.R;

import java.util.Calendar;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * Any int is accepted; values other than 0 and 1 fall to the date-picker branch.
     */
    public MainActivityClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        target = mainActivity;
    }

    /**
     * This constructor always uses mode 2, so it only reaches the date-picker branch.
     */
    public MainActivityClickListener(MainActivity3 mainActivity3) {
        this.mode = 2;
        target = mainActivity3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                Activity activity = (MainActivity) target;
                Uri uri = Uri.parse(activity.getString(R.string.appUrl) + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(activity.getApplicationContext(), "Rate us 5 Star ", Toast.LENGTH_SHORT).show();
                activity.startActivity(intent);
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                activity.drawerLayout.openDrawer(activity.navigationView);
                return;
            }
            default: {
                MainActivity3 activity = (MainActivity3) target;
                // The picker opens on the activity's current calendar date, and that date is also
                // copied into the saved fields.
                activity.savedYear = activity.calendar.get(Calendar.YEAR);
                activity.savedMonth = activity.calendar.get(Calendar.MONTH);
                activity.savedDay = activity.calendar.get(Calendar.DATE);
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickedListener(activity), activity.savedYear, activity.savedMonth, activity.savedDay);
                Calendar maxDate = Calendar.getInstance();
                // The range is 1 January 2024 to 31 December 2025, keeping the current time of day.
                maxDate.set(2025, Calendar.DECEMBER, 31);
                Calendar minDate = Calendar.getInstance();
                minDate.set(2024, Calendar.JANUARY, 1);
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
                datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                datePickerDialog.show();
                return;
            }
        }
    }
}
