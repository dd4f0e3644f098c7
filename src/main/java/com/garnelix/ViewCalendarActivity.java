/*
 * Shows a swipeable series of calendar images supplied by the starting intent. The caller passes a
 * String array under "imgdata" and a one-based page number under "key", and the pager opens at
 * that page. While pages scroll, a listener updates a "position/total" counter and, for the first
 * twelve positions, a month label taken from string resources. Arrow buttons move the pager one
 * page either way, and both the on-screen back icon and the Back key finish the activity.
 */
package com.garnelix;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.calendar.ui.ImagePagerAdapter;

public class ViewCalendarActivity extends AppCompatActivity {
    public ViewPager pager;
    public ImageButton nextButton;
    public ImageButton prevButton;
    public ImageView backButtonView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_calendar);
        // Blocks screenshots of the calendar pages.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        this.pager = (ViewPager) this.findViewById(R.id.viewpager);
        this.nextButton = (ImageButton) this.findViewById(R.id.next);
        this.prevButton = (ImageButton) this.findViewById(R.id.back);

        // getExtras returns null when the intent carries no extras, and this line then throws.
        // Callers must therefore send both "imgdata" and "key".
        final String[] images = this.getIntent().getExtras().getStringArray("imgdata");
        final ImagePagerAdapter adapter = new ImagePagerAdapter(this, images);

        // "key" counts from one. Key 1 opens the first image at pager index 0, and key 3 opens
        // index 2.
        final int startPosition = this.getIntent().getExtras().getInt("key") - 1;
        final TextView positionText = (TextView) this.findViewById(R.id.textposition);
        final TextView updateText = (TextView) this.findViewById(R.id.time_update);
        this.pager.setAdapter(adapter);
        this.pager.setCurrentItem(startPosition);

        new ProgressDialog(this).setMessage("Loading ads..");
        this.backButtonView = (ImageView) this.findViewById(R.id.backbutton);
        this.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag, and position is the first page
                // currently in view, so mid-swipe it can be the page being left. The counter adds
                // one to that index, so index 2 of 12 images reads "3/12".
                positionText.setText(String.valueOf(position + 1) + "/" + adapter.urls.length);
                // Positions 0 to 11 map in order to the jan through dec strings. At position 12 or
                // higher the label keeps its previous text.
                if (position == 0) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.jan));
                } else if (position == 1) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.feb));
                } else if (position == 2) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.mar));
                } else if (position == 3) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.apr));
                } else if (position == 4) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.may));
                } else if (position == 5) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.jun));
                } else if (position == 6) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.july));
                } else if (position == 7) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.aug));
                } else if (position == 8) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.sep));
                } else if (position == 9) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.oct));
                } else if (position == 10) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.nov));
                } else if (position == 11) {
                    updateText.setText(ViewCalendarActivity.this.getString(R.string.dec));
                }

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.backButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewCalendarActivity.this.finish();
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewPager clamps an out-of-range index, so next on the last page and prev on the
                // first leave the pager where it is.
                ViewCalendarActivity.this.pager.setCurrentItem(ViewCalendarActivity.this.pager.getCurrentItem() + 1);
            }
        });
        this.prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewCalendarActivity.this.pager.setCurrentItem(ViewCalendarActivity.this.pager.getCurrentItem() - 1);
            }
        });
    }

    /**
     * Back finishes the activity at once, the same as the on-screen back icon.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }
}
