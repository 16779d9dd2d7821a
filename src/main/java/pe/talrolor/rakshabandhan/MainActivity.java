/*
 * Queries the media store for every image's id and file path and hands the open cursor to
 * GalleryAdapter, shown as a two-column grid whose cells lead on to the preview.
 */
package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The launcher: a two-column gallery of the device's pictures.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no selection and no sort order, every row comes back in the provider's default
        // order; the cursor goes to the adapter and is not closed here.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_data"}, null, null, null);
        App.showGrid(this, 2, new GalleryAdapter(ImageLoader.getInstance(), this, cursor, getResources().getDisplayMetrics()));
    }
}
