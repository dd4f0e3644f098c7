package app.calendar.ui;

import com.google.android.material.navigation.NavigationView;
import com.garnelix.MainActivity;

/**
 * Stores the main activity that this listener acts on.
 */
public final class NavigationItemListener implements NavigationView.a_2 {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }
}
