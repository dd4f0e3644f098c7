/*
 * Feeds a pager from two parallel lists: getItem and getCount use fragments, and getPageTitle uses
 * titles. Callers must add a title at the same index as each fragment, or getPageTitle throws.
 */
package app.calendar.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabsAdapter extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        public final ArrayList<String> titles = new ArrayList<String>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
