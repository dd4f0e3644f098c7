package app.calendar.ui;

import android.content.Intent;
import android.view.View;

/**
 * Opens the 2024 calendar screen and passes 7 under "key".
 */
public class Calendar2024Key7Listener implements View.OnClickListener {
    public final Calendar2024Fragment fragment;

    public Calendar2024Key7Listener(Calendar2024Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Fragment.startActivity throws when the fragment is not attached to a host.
        Intent mainActivity1 = new Intent(fragment.getActivity(), com.garnelix.Viewcalendar2024.class);
        mainActivity1.putExtra("key", 7);
        fragment.startActivity(mainActivity1);
    }
}
