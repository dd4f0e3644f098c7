/*
 * Click handler that builds an explicit intent for Viewcalendar2024 from the fragment's activity
 * and starts it through that fragment, so the fragment must be attached when the click arrives.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.Viewcalendar2024;

/**
 * Opens Viewcalendar2024 with key 4 and no image list.
 */
public class AprilCalendarListener implements View.OnClickListener {
    public final Calendar2024Fragment fragment;

    public AprilCalendarListener(Calendar2024Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getActivity(), Viewcalendar2024.class);
        // Key 4 is one-based, so the viewer opens on page index 3.
        i.putExtra("key", 4);
        fragment.startActivity(i);
    }
}
