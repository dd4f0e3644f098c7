/*
 * Click handler that opens the same Viewcalendar2024 screen as Calendar2024Listener, but with 11
 * under "key", so the key value is the only difference between their intents.
 */
package app.calendar.ui;

import android.content.Intent;
import android.view.View;

import com.garnelix.Viewcalendar2024;

public class Calendar2025Listener implements View.OnClickListener {

    public final Calendar2024Fragment fragment;

    public Calendar2025Listener(Calendar2024Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getActivity(), Viewcalendar2024.class);
        i.putExtra("key", 11);
        fragment.startActivity(i);
    }
}
