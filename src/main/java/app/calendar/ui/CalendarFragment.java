/*
 * Shows a grid of twelve month cards and attaches a click listener to each one. Each listener is
 * built with this fragment. The May to September listeners read imageUrls from the fragment and
 * start ViewCalendarActivity from it when clicked. onCreateView inflates fragment_calendar, looks
 * up the cards by id and attaches the listeners before returning the view.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.garnelix.R;

public class CalendarFragment extends Fragment {

    public CalendarFragment() {
        // Required empty public constructor
    }

    /**
     * Asset URLs in month order, with January at index 0 and December at index 11. The listeners
     * pass the whole array, and the key beside it is the month number counted from 1: May sends 5,
     * and May sits at index 4.
     */
    public String[] imageUrls={
            "file:///android_asset/january.jpg", "file:///android_asset/february.jpg",
            "file:///android_asset/march.jpg", "file:///android_asset/april.jpg",
            "file:///android_asset/may.jpg", "file:///android_asset/june.jpg",
            "file:///android_asset/july.jpg", "file:///android_asset/august.jpg",
            "file:///android_asset/september.jpg", "file:///android_asset/october.jpg",
            "file:///android_asset/november.jpg", "file:///android_asset/december.jpg"
    };

    public CardView januaryCard, februaryCard, marchCard, aprilCard, mayCard, juneCard, julyCard,
            augustCard, septemberCard, octoberCard, novemberCard, decemberCard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads "param1" and "param2" when arguments exist but keeps neither value, so arguments
        // do not change what is shown.
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_calendar, container, false);
        // Each id must exist in fragment_calendar. A missing one leaves the field null, and the
        // setOnClickListener call below then throws.
        januaryCard = (CardView) v.findViewById(R.id.jan);
        februaryCard = (CardView) v.findViewById(R.id.feb);
        marchCard = (CardView) v.findViewById(R.id.mar);
        aprilCard = (CardView) v.findViewById(R.id.apr);
        mayCard = (CardView) v.findViewById(R.id.may);
        juneCard = (CardView) v.findViewById(R.id.jun);
        julyCard = (CardView) v.findViewById(R.id.july);
        augustCard = (CardView) v.findViewById(R.id.aug);
        septemberCard = (CardView) v.findViewById(R.id.sep);
        octoberCard = (CardView) v.findViewById(R.id.oct);
        novemberCard = (CardView) v.findViewById(R.id.nov);
        decemberCard = (CardView) v.findViewById(R.id.dec);

        // Listeners keep the fragment rather than its activity, so getActivity() is called at
        // click time against the current host.
        januaryCard.setOnClickListener(new ViewCalendarKey1Listener(
                CalendarFragment.this));
        februaryCard.setOnClickListener(new ViewCalendarKey2Listener(
                CalendarFragment.this));
        marchCard.setOnClickListener(new ViewCalendarKey3Listener(
                CalendarFragment.this));
        aprilCard.setOnClickListener(new ViewCalendarKey4Listener(
                CalendarFragment.this));
        mayCard.setOnClickListener(new MayCalendarListener(this));
        juneCard.setOnClickListener(new JuneCalendarListener(this));
        julyCard.setOnClickListener(new JulyCalendarListener(this));
        augustCard.setOnClickListener(new AugustCalendarListener(this));
        septemberCard.setOnClickListener(new SeptemberCalendarListener(this));
        octoberCard.setOnClickListener(new ViewCalendarKey10Listener(this));
        novemberCard.setOnClickListener(new ViewCalendarKey11Listener(this));
        decemberCard.setOnClickListener(new ViewCalendarKey12Listener(this));
        return v;
    }

}
