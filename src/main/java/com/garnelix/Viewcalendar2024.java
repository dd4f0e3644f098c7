/*
 * Calendar viewer that reuses ViewCalendarActivity unchanged except that it writes its own image
 * list into the launching intent before the base class starts.
 */
package com.garnelix;

import android.os.Bundle;

/**
 * The 2025 calendar viewer: ViewCalendarActivity with its own twelve images, opened with only
 * "key".
 */
public class Viewcalendar2024 extends ViewCalendarActivity {

    /**
     * Asset URLs in month order: index k - 1 is shown for key k, so key 5 opens the fifth entry.
     */
    public String[] imageUrls = {
            "file:///android_asset/january2025.jpg", "file:///android_asset/february2025.jpg",
            "file:///android_asset/march2025.jpg", "file:///android_asset/april2025.jpg",
            "file:///android_asset/may2025.jpg", "file:///android_asset/june2025.jpg",
            "file:///android_asset/july2025.jpg", "file:///android_asset/august2025.jpg",
            "file:///android_asset/september2025.jpg", "file:///android_asset/october2025.jpg",
            "file:///android_asset/november2025.jpg", "file:///android_asset/december2025.jpg"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so the list is already on the intent when the base class's
        // onCreate runs; putExtra replaces any imgdata the caller sent.
        getIntent().putExtra("imgdata", imageUrls);
        super.onCreate(savedInstanceState);
    }
}
