/*
 * Builds the home screen: today's date, a panchang summary, and cards that lead to other tabs or
 * screens. onCreateView formats today's date in two ways and opens then closes the database so the
 * bundled copy exists. It then looks up today's row and fills four text views. The tab cards
 * switch the static MainActivity.viewPager by index, so those indexes must match the order in
 * which the pager's tabs were added.
 */
package app.calendar.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.garnelix.MainActivity;
import com.garnelix.MainActivity3;
import com.garnelix.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PanchangFragment extends Fragment {
    public PanchangDatabaseHelper dbHelper;
    public List<PanchangData> panchangList;

    public CardView festivalCard, rashiFalCard, cal2024Card, cal2025Card;

    public String todayKey;
    public Calendar calendar = Calendar.getInstance();

    public TextView timeDayView, pakshView, weekdayView, rashiView;
    public String todayDisplay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_panchang, container, false);
        //Time formating
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");
        // The key form d/M/yyyy has no leading zeros, so 5 March 2024 becomes 5/3/2024, while the
        // display form gives 05-03-2024. The key must match the stored date text exactly.
        SimpleDateFormat sdfDisplay = new SimpleDateFormat("dd-MM-yyyy");

        todayKey = sdf.format(new Date()); //Key for reading data from the database
        timeDayView = (TextView) view.findViewById(R.id.timeday);
        pakshView = (TextView) view.findViewById(R.id.paksh);
        weekdayView = (TextView) view.findViewById(R.id.weakname);
        rashiView = (TextView) view.findViewById(R.id.rastiya);

        todayDisplay = sdfDisplay.format(calendar.getTime());

        cal2024Card = (CardView) view.findViewById(R.id.cal2024);
        cal2025Card = (CardView) view.findViewById(R.id.cal2025);
        rashiFalCard = (CardView) view.findViewById(R.id.rashifal);
        festivalCard = (CardView) view.findViewById(R.id.tyohar);

        cal2024Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tab card sets a fixed pager index: 1 here, then 2, 4 and 3 below. This
                // works only once MainActivity has assigned its static viewPager.
                MainActivity.viewPager.setCurrentItem(1);
            }
        });

        cal2025Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.viewPager.setCurrentItem(2);
            }
        });
        rashiFalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.viewPager.setCurrentItem(4);
            }
        });
        festivalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.viewPager.setCurrentItem(3);
            }
        });

        // Connect with the existing database (Found in Assets)
        dbHelper = new PanchangDatabaseHelper(getActivity());
        // Opening and closing once triggers the asset copy on first run, before findByDate reads
        // through the helper below.
        dbHelper.openDatabase().close();

        CardView dainikPanchang = (CardView) view.findViewById(R.id.dainikpanchang);
        dainikPanchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), MainActivity3.class);
                startActivity(i);
            }
        });

        // Rate us Card
        CardView rateUsnowCard = (CardView)view.findViewById(R.id.rateusnow);
        rateUsnowCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String stUrl = getString(R.string.appUrl);

                // The appUrl string serves as a prefix: the package name is appended directly,
                // with no separator added.
                stUrl += getActivity().getPackageName();
                Uri uri = Uri.parse(stUrl);
                Intent goToAppListing = new Intent(Intent.ACTION_VIEW, uri);
                Toast.makeText(getActivity(), "Rate us 5 Star ", Toast.LENGTH_SHORT).show();
                startActivity(goToAppListing);
            }
        });
        // Get current day data
        try{
            // findByDate throws when today has no row. Either that or a failing get(0) lands in
            // the catch, which still shows the date and reports no data.
            panchangList = dbHelper.findByDate(todayKey);
            timeDayView.setText(todayDisplay);
            pakshView.setText(panchangList.get(0).paksha);
            weekdayView.setText(panchangList.get(0).monthName + " : " + panchangList.get(0).weekday);
            rashiView.setText(panchangList.get(0).nationalMonth+" "+panchangList.get(0).nationalDay);
            dbHelper.close();

        }catch (Exception e){
            timeDayView.setText(todayDisplay);
            Toast.makeText(getActivity(), "No Data Found..,", Toast.LENGTH_SHORT).show();
        }

        return view;
    }
}
