/*
 * Builds the year view from the fragment_2024 layout: it finds the twelve month CardViews and
 * gives each one a click listener that holds this fragment, so the listener can start the viewing
 * activity through it. The card fields are filled only in onCreateView, so they stay null until
 * the view is created.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.garnelix.R;

public class Calendar2024Fragment extends Fragment {
    /**
     * Reassigned each time onCreateView runs; null before the first view is created.
     */
    public CardView janCard, febCard, marCard, aprCard, mayCard, junCard, julyCard, augCard, sepCard, octCard, novCard, decCard;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because onCreateView must return the unattached view, and the
        // fragment manager adds it to the container.
        View view = inflater.inflate(R.layout.fragment_2024, container, false);
        // Each id must exist in fragment_2024; otherwise findViewById returns null and the
        // matching setOnClickListener call below throws.
        janCard = view.findViewById(R.id.jan);
        febCard = view.findViewById(R.id.feb);
        marCard = view.findViewById(R.id.mar);
        aprCard = view.findViewById(R.id.apr);
        mayCard = view.findViewById(R.id.may);
        junCard = view.findViewById(R.id.jun);
        julyCard = view.findViewById(R.id.july);
        augCard = view.findViewById(R.id.aug);
        sepCard = view.findViewById(R.id.sep);
        octCard = view.findViewById(R.id.oct);
        novCard = view.findViewById(R.id.nov);
        decCard = view.findViewById(R.id.dec);
        janCard.setOnClickListener(new JanuaryCalendarListener(this));
        febCard.setOnClickListener(new FebruaryCalendarListener(this));
        marCard.setOnClickListener(new MarchCalendarListener(this));
        aprCard.setOnClickListener(new AprilCalendarListener(this));
        mayCard.setOnClickListener(new Calendar2024Key5Listener(this));
        junCard.setOnClickListener(new Calendar2024Key6Listener(this));
        // May to September use the numbered key listeners, and October and November use
        // Calendar2024Listener and Calendar2025Listener.
        julyCard.setOnClickListener(new Calendar2024Key7Listener(this));
        augCard.setOnClickListener(new Calendar2024Key8Listener(this));
        sepCard.setOnClickListener(new Calendar2024Key9Listener(this));
        octCard.setOnClickListener(new Calendar2024Listener(this));
        novCard.setOnClickListener(new Calendar2025Listener(this));
        decCard.setOnClickListener(new DecemberCalendarListener(this));
        return view;
    }
}
