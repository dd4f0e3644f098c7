/*
 * Pages through an array of URLs, building one zoomable WebView page for each position.
 * instantiateItem inflates item_layout, loads urls[position], adds the view to the container and
 * returns that same view as the page key. That is why isViewFromObject can compare by identity,
 * and why destroyItem can cast the key back to a View to remove it.
 */
package app.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.PagerAdapter;

import com.garnelix.R;

public class ImagePagerAdapter extends PagerAdapter {

    public String[] urls;
    public Context context;

    public ImagePagerAdapter(Context context, String[] urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {

        return urls.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_layout, container, false);
        WebView webView = (WebView) v.findViewById(R.id.touchimage);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The value is a percentage. Starting at 40 percent, together with the wide viewport and
        // overview mode, makes a large image first appear zoomed out.
        webView.setInitialScale(40);
        webView.loadUrl(urls[position]);

        container.addView(v);

        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
