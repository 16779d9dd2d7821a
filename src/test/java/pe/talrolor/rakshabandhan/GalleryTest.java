/*
 * Covers the gallery path. Pictures inserted into a registered media store appear in
 * MainActivity's grid, and a tap opens PreviewActivity with that file's path and finishes the
 * gallery. A row with an empty path only raises a toast, and the preview hands its path on to
 * FrameActivity.
 */
package pe.talrolor.rakshabandhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Helpers.registerMediaStore();
    }

    private static ImageView thumb(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivPhotoThumb);
    }

    @Test
    public void eachPictureShowsAndATapOpensThePreviewOfThatFile() throws Exception {
        File red = Helpers.picture("red.png", Color.RED, 40, 30);
        File blue = Helpers.picture("blue.png", Color.BLUE, 40, 30);
        // Red is inserted first and blue second, and the checks expect them at positions 0 and 1
        // in that order.
        MediaUtils.insertIntoMediaStore(context, red, "image/*");
        MediaUtils.insertIntoMediaStore(context, blue, "image/*");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rvGrid);
        // Thumbs load asynchronously, so the test waits until both centres show their colours.
        Helpers.idleUntil(() -> Helpers.centerPixel(thumb(grid, 0)) == Color.RED
                && Helpers.centerPixel(thumb(grid, 1)) == Color.BLUE);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(blue.getPath(), next.getStringExtra("imagePath"));
        // The gallery finishes itself after starting the preview, so back does not return to it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aPictureWithAnEmptyPathShowsAToastAndStays() {
        ContentValues row = new ContentValues();
        // A row whose _data path is empty, with no file behind it.
        row.put("_data", "");
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rvGrid);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap only shows this toast; it starts nothing and the gallery stays open.
        assertEquals("image not loaded", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void thePreviewShowsThePictureAndGoesOnToTheFrames() throws Exception {
        File green = Helpers.picture("green.png", Color.GREEN, 40, 30);
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent(context, PreviewActivity.class).putExtra("imagePath", green.getPath())).setup().get();
        // The preview decodes its picture in onCreate, so no wait is needed before reading the
        // pixel.
        assertEquals(Color.GREEN, Helpers.centerPixel(preview.findViewById(R.id.ivPreview)));

        preview.findViewById(R.id.btnFrames).performClick();
        Intent next = shadowOf(preview).getNextStartedActivity();
        assertEquals(FrameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(green.getPath(), next.getStringExtra("imagePath"));
    }
}
