package app.calendar.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.garnelix.MainActivity3;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Loads the panchang for the date chosen in the picker.
 */
public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final MainActivity3 activity;

    public DatePickedListener(MainActivity3 activity3) {
        this.activity = activity3;
    }
    
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        MainActivity3 mainActivity3 = this.activity;
        // The picker's month is already zero-based, so it goes straight into Calendar.set.
        mainActivity3.calendar.set(year, month, dayOfMonth);
        // These formats use the device's default locale.
        SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat urlFormat = new SimpleDateFormat("d/M/yyyy");
        SimpleDateFormat yearFormat = new SimpleDateFormat("d");
        SimpleDateFormat rMonth = new SimpleDateFormat("yyyy");
        mainActivity3.formattedDate = format1.format(mainActivity3.calendar.getTime());
        yearFormat.format(mainActivity3.calendar.getTime());
        rMonth.format(mainActivity3.calendar.getTime());
        // The key is "d/M/yyyy"; 5 March 2024 becomes "5/3/2024".
        mainActivity3.loadDay(urlFormat.format(mainActivity3.calendar.getTime()));
        String shortDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        Toast.makeText(mainActivity3, "सिलेक्टेड पंचांग :- " + format1.format(mainActivity3.calendar.getTime()), Toast.LENGTH_LONG).show();
        // The restore button is shown only when the chosen date differs from today's date in
        // "dd-MM-yyyy" form.
        mainActivity3.restoreButton.setVisibility(true ^ mainActivity3.formattedDate.equals(shortDate) ? View.VISIBLE : View.GONE);
    }
}
