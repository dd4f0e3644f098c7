/*
 * Builds the home screen: a swipeable pager of five fragments with a tab strip, a navigation
 * drawer, and an exit prompt on Back. onCreate fills the TabsAdapter's fragment and title lists
 * before it attaches the adapter to the ViewPager. setupWithViewPager then labels each tab from
 * those titles. Taps on the menu and rating icons and on drawer items go to listener classes that
 * are given this activity.
 */
package com.garnelix;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import app.calendar.ui.Calendar2024Fragment;
import app.calendar.ui.CalendarFragment;
import app.calendar.ui.CancelDialogListener;
import app.calendar.ui.FestivalFragment;
import app.calendar.ui.MainActivityClickListener;
import app.calendar.ui.MainActivityDialogListener;
import app.calendar.ui.NavigationItemListener;
import app.calendar.ui.PanchangFragment;
import app.calendar.ui.RashifalFragment;
import app.calendar.ui.TabsAdapter;

public class MainActivity extends AppCompatActivity
{

  public ImageView menuButton;
  public TabsAdapter pagerAdapter;
  public DrawerLayout drawerLayout;
  public NavigationView navigationView;

  public TabLayout tabLayout;
  /**
   * Because the field is static, it holds the pager of the most recently created MainActivity and
   * can be reached without an instance.
   */
  public static ViewPager viewPager;


  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    tabLayout = (TabLayout)findViewById(R.id.tablayout);
    viewPager = (ViewPager)findViewById(R.id.viewpager);
    pagerAdapter = new TabsAdapter(this.getSupportFragmentManager());


    // Each fragment is added right before its title, so the fragments and titles lists stay in
    // step, one title per page, in the order the pages are added here.
    PanchangFragment panchangFragment = new PanchangFragment();
    pagerAdapter.fragments.add(panchangFragment);
    pagerAdapter.titles.add("\ud83c\udfe0  \u0b18\u0b30");

    CalendarFragment calendarFragment = new CalendarFragment();
    pagerAdapter.fragments.add(calendarFragment);
    pagerAdapter.titles.add("\ud83d\udcc6  \u0b15\u0b4d\u0b5f\u0b3e\u0b32\u0b47\u0b23\u0b4d\u0b21\u0b30 2024 ");

    Calendar2024Fragment calendar2024Fragment = new Calendar2024Fragment();
    pagerAdapter.fragments.add(calendar2024Fragment);
    pagerAdapter.titles.add("\ud83d\udcc6  \u0b15\u0b4d\u0b5f\u0b3e\u0b32\u0b47\u0b23\u0b4d\u0b21\u0b30 2025 ");

    FestivalFragment festivalFragment = new FestivalFragment();
    pagerAdapter.fragments.add(festivalFragment);
    pagerAdapter.titles.add("\ud83c\udfa1   \u0b2a\u0b30\u0b4d\u0b2c 2024");


    RashifalFragment rashifalFragment = new RashifalFragment();
    pagerAdapter.fragments.add(rashifalFragment);
    pagerAdapter.titles.add(" \u2648   \u0b30\u0b3e\u0b36\u0b3f\u0b2b\u0b33 2024 ");



    // The adapter is attached only after both lists are complete. setupWithViewPager then builds
    // one tab per adapter page and takes the tab text from the page titles.
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setupWithViewPager(viewPager);

    drawerLayout = (DrawerLayout)findViewById(R.id.drawable);
    navigationView = (NavigationView)findViewById(R.id.navigation);

    menuButton = (ImageView)findViewById(R.id.menu);
    ImageView rateus = (ImageView) findViewById(R.id.ratingbar);


    // The same listener class serves both icons, and the integer tells the two uses apart: 0 for
    // the rating icon and 1 for the menu button.
    rateus.setOnClickListener(new MainActivityClickListener(this,0));
    menuButton.setOnClickListener(new MainActivityClickListener(this,1));
    navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

  }

  /**
   * Back does not close the activity here. It shows a dialog in which Yes and Rate Us Now go to
   * MainActivityDialogListener with codes 0 and 1, and No goes to the shared CancelDialogListener
   * instance. Because the dialog is cancelable, Back or a tap outside it dismisses it and the app
   * stays open.
   */
  @Override
  public void onBackPressed() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setMessage("Do You Want To Exit This App ? ,please Rate us 5 star and exit app");
    builder.setCancelable(true);
    builder.setPositiveButton("Yes", new MainActivityDialogListener(this, 0));
    builder.setNegativeButton("No", CancelDialogListener.INSTANCE);
    builder.setNeutralButton("Rate Us Now", new MainActivityDialogListener(this, 1));
    builder.setTitle("Exit App");
    AlertDialog dialog = builder.create();
    dialog.show();
  }

}
