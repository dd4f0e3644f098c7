package app.calendar.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.garnelix.MainActivity;

/**
 * Shows the tab at the chosen drawer item's order and closes the drawer.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        MainActivity.viewPager.setCurrentItem(item.getOrder());
        activity.drawerLayout.closeDrawer(activity.navigationView);
        return true;
    }
}
