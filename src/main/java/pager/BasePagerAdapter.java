package pager;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Common base of the app's ViewPager adapters.
 */
public abstract class BasePagerAdapter extends PagerAdapter {
}
