/*
 * Click handler for the August card: it opens ViewCalendarActivity with the fragment's whole month
 * image array under "imgdata" and the month number 8 under "key".
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.ViewCalendarActivity;

public class AugustCalendarListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public AugustCalendarListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getActivity(), ViewCalendarActivity.class);
        i.putExtra("imgdata", fragment.imageUrls);
        i.putExtra("key", 8);
        fragment.startActivity(i);
    }
}
