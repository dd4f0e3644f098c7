/*
 * Shares a snapshot of MainActivity3's panel as an image with text, through a send chooser limited
 * to one fixed package. onClick draws panelLayout into a bitmap of its current size. On API 29 and
 * above it inserts the bitmap into MediaStore and shares the returned content URI. On older
 * versions it writes a PNG to the app's external files folder and shares a file URI.
 */
package app.calendar.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.garnelix.MainActivity3;
import com.garnelix.R;

import java.io.File;
import java.io.FileOutputStream;

public class ShareCalendarListener implements View.OnClickListener {

    public final MainActivity3 activity;

    public ShareCalendarListener(MainActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        //Create bitmap of the view
        View panel = activity.panelLayout;
        // The panel must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        Bitmap returnedBitmap = Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        panel.layout(panel.getLeft(), panel.getTop(), panel.getRight(), panel.getBottom());
        panel.draw(canvas);
        if (Build.VERSION.SDK_INT>=29)
        {
            // The image is stored in the shared media store under the title Panchang. insertImage
            // returns null when the insert fails, and Uri.parse then throws.
            Uri path = Uri.parse(MediaStore.Images.Media.insertImage(activity.getContentResolver(), returnedBitmap, "Panchang", ""));
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("image/png");
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, path);
            // The text is a fixed escaped line followed by the appUrl string and the package name,
            // joined with no separator.
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "\n" +
                    "\u0b0f\u0b39\u0b3f \u0b32\u0b3f\u0b19\u0b4d\u0b15\u0b30\u0b41 \u0b13\u0b21\u0b3f\u0b06 \u0b15\u0b4d\u0b5f\u0b3e\u0b32\u0b47\u0b23\u0b4d\u0b21\u0b30 2024 \u0b21\u0b3e\u0b09\u0b28\u0b32\u0b4b\u0b21\u0b4d \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 |\n"+
                    activity.getString(R.string.appUrl) + activity.getPackageName());
            activity.startActivity(Intent.createChooser(whatsappIntent, "share"));

        }
        else{
            // older Android versions
            File cachePath = new File(activity.getExternalFilesDir(null).getAbsolutePath());
            File newFile = new File(cachePath, "panchang.png");
            try {
                FileOutputStream fos = new FileOutputStream(newFile);
                // PNG is lossless, so compress ignores the quality value 50.
                returnedBitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
                fos.close();

                Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                Uri path = Uri.fromFile(newFile);
                whatsappIntent.setType("image/png");
                whatsappIntent.setPackage("com.whatsapp");
                whatsappIntent.putExtra(Intent.EXTRA_TEXT, "\n" +
                        "\u0b0f\u0b39\u0b3f \u0b32\u0b3f\u0b19\u0b4d\u0b15\u0b30\u0b41 \u0b13\u0b21\u0b3f\u0b06 \u0b15\u0b4d\u0b5f\u0b3e\u0b32\u0b47\u0b23\u0b4d\u0b21\u0b30 2024 \u0b21\u0b3e\u0b09\u0b28\u0b32\u0b4b\u0b21\u0b4d \u0b15\u0b30\u0b28\u0b4d\u0b24\u0b41 |:-\n"+
                        activity.getString(R.string.appUrl) + activity.getPackageName());
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, path);
                activity.startActivity(Intent.createChooser(whatsappIntent, "Share Image Using"));

            } catch (Exception e) {
                // Failures on this path, including the file write, are shown as a short toast with
                // the exception message rather than propagated.
                Toast.makeText(activity, "Error"+e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
