/*
 * Captures the given layout as a bitmap and offers it for sharing to WhatsApp through a chooser,
 * with a text line holding the app's store link. On Android 10 and later the image goes into
 * MediaStore images; earlier versions write panchang.png to the app's external files directory and
 * share a file Uri. Only the older path catches errors, showing them in a toast.
 */
package app.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garnelix.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

public class ShareImageListener implements View.OnClickListener {
    public final LinearLayout layout;
    public final CalendarGridAdapter gridAdapter;

    public ShareImageListener(CalendarGridAdapter gridAdapter, LinearLayout layout) {
        this.gridAdapter = gridAdapter;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // The layout must already be measured, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Re-applies the layout's current bounds before drawing it onto the bitmap's canvas.
        layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
        layout.draw(canvas);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // insertImage stores the bitmap with the title "Panchang" and an empty description and
            // returns its content Uri as a string.
            Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(this.gridAdapter.context.getContentResolver(), bitmap, "Panchang", ""));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.setPackage("com.whatsapp");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nSunrise Calendar 2023 App Dawnload this link below now :-\n" + this.gridAdapter.context.getString(R.string.appUrl) + this.gridAdapter.context.getPackageName());
            this.gridAdapter.context.startActivity(Intent.createChooser(shareIntent, "share"));
            return;
        }

        File externalFilesDir = this.gridAdapter.context.getExternalFilesDir(null);
        // A null directory throws here, before the try, so it does not reach the error toast.
        Objects.requireNonNull(externalFilesDir);
        String rootPath = externalFilesDir.getAbsolutePath();
        File file = new File(rootPath);
        File fileWithinMyDir = new File(file, "panchang.png");
        try {
            FileOutputStream outputStream = new FileOutputStream(fileWithinMyDir);
            // PNG is lossless, so the quality value 50 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, outputStream);
            outputStream.close();
            Intent shareintent = new Intent(Intent.ACTION_SEND);
            Uri uri = Uri.fromFile(fileWithinMyDir);
            shareintent.setType("image/png");
            shareintent.setPackage("com.whatsapp");
            shareintent.putExtra(Intent.EXTRA_TEXT, "\nSunrise Calendar 2023 App Dawnload this link below now :-\n" + this.gridAdapter.context.getString(R.string.appUrl) + this.gridAdapter.context.getPackageName());
            shareintent.putExtra(Intent.EXTRA_STREAM, uri);
            this.gridAdapter.context.startActivity(Intent.createChooser(shareintent, "Share Image Using"));
        } catch (Exception e) {
            Toast.makeText(this.gridAdapter.context, "Error" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
