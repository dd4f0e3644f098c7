/*
 * Click handler that creates a Viewcalendar2024 intent with the fragment's activity as context and
 * starts it through the fragment, which must be attached.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.Viewcalendar2024;

/**
 * Opens Viewcalendar2024 with key 2 and no image list.
 */
public class FebruaryCalendarListener implements View.OnClickListener {
    public final Calendar2024Fragment fragment;

    public FebruaryCalendarListener(Calendar2024Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getActivity(), Viewcalendar2024.class);
        // Key 2 opens page index 1; the viewer counts from one.
        i.putExtra("key", 2);
        fragment.startActivity(i);
    }
}
