/*
 * Calendar2024Fragment attaches this to the September card; a click starts Viewcalendar2024 with a
 * single int extra.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.Viewcalendar2024;

/**
 * Opens Viewcalendar2024 with key 9 and no image list.
 */
public class Calendar2024Key9Listener implements View.OnClickListener {
    public final Calendar2024Fragment fragment;

    public Calendar2024Key9Listener(Calendar2024Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // getActivity() is read at click time, so the fragment must still be attached when the
        // card is tapped.
        Intent i = new Intent(fragment.getActivity(), Viewcalendar2024.class);
        i.putExtra("key", 9);
        fragment.startActivity(i);
    }
}
