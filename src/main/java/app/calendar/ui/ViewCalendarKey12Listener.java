/*
 * On click, starts ViewCalendarActivity with the fragment's imageUrls under "imgdata" and the int
 * 12 under "key".
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.ViewCalendarActivity;

public class ViewCalendarKey12Listener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public ViewCalendarKey12Listener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), ViewCalendarActivity.class);
        // imageUrls is read at click time, so the extra carries whatever value the fragment holds
        // then.
        intent.putExtra("imgdata", fragment.imageUrls);
        intent.putExtra("key", 12);
        fragment.startActivity(intent);
    }
}
