/*
 * Displays the asset festival.kjs as HTML in a WebView. onCreateView reads the whole asset into
 * one buffer, decodes it as UTF-8 and loads it with no base URL.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.garnelix.R;

import java.io.IOException;
import java.io.InputStream;

public class FestivalFragment  extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_festival, container, false);
        WebView webView=(WebView) v.findViewById(R.id.webview);
        String text;
        InputStream is = null;
        try {
            is = getActivity().getAssets().open("festival.kjs");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O error the stack trace is printed and null is passed to loadDataWithBaseURL
            // below in place of page text.
            text=null;
        }
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        return v;
    }

}
