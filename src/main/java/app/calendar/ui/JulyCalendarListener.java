/*
 * Click handler for the July card: it opens ViewCalendarActivity with the fragment's full image
 * URL array under "imgdata" and the month number 7 under "key".
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.ViewCalendarActivity;

public class JulyCalendarListener implements View.OnClickListener {

    public final CalendarFragment fragment;

    public JulyCalendarListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getActivity(), ViewCalendarActivity.class);
        i.putExtra("imgdata", fragment.imageUrls);
        i.putExtra("key", 7);
        fragment.startActivity(i);
    }
}
