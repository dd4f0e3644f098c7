/*
 * On click, starts ViewCalendarActivity with the fragment's imageUrls under "imgdata" and the int
 * 11 under "key".
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.ViewCalendarActivity;

public class ViewCalendarKey11Listener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public ViewCalendarKey11Listener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), ViewCalendarActivity.class);
        // imageUrls is read at click time, so the extra carries whatever value the fragment holds
        // then, and the fragment must still be attached.
        intent.putExtra("imgdata", fragment.imageUrls);
        intent.putExtra("key", 11); // Set key to 11 for this intent
        fragment.startActivity(intent); // Start activity
    }
}
