/*
 * Pins MediaUtils's numbers on a 360x640 dp screen at xhdpi, density 2. The tests cover screen
 * size in pixels, dp conversion, power-of-two sample sizes for decoding and sharing files through
 * the app's file provider authority. They also cover adding and removing media store rows by MIME
 * type, which networks count as available, and the banner width. Each test states the exact values
 * the code must give on that display.
 */
package pe.talrolor.rakshabandhan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediaUtilsTest {
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void screenSizesAndDpFollowTheDisplay() {
        // 360 dp × 2 = 720 px wide and 640 dp × 2 = 1280 px high; 70 dp × 2 = 140 px.
        assertEquals(720, MediaUtils.getScreenWidth(context));
        assertEquals(1280, MediaUtils.getScreenHeight());
        assertEquals(140, MediaUtils.dpToPx(70));
    }

    /**
     * Fills options as if a bounds-only decode had reported this width and height, so the sample
     * size is worked out without a real picture.
     */
    private static int sampleSize(int width, int height, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = width;
        options.outHeight = height;
        return MediaUtils.calculateInSampleSize(options, reqWidth, reqHeight);
    }

    @Test
    public void picturesAreDecodedAtTheLargestPowerOfTwoThatKeepsBothSidesAboveTheRequest() throws Exception {
        // For 4000x3000 at 1000x750, a factor of 2 gives 2000x1500, both sides above the request,
        // while a factor of 4 gives 1000x750, no longer above, so the result is 2.
        assertEquals(2, sampleSize(4000, 3000, 1000, 750));
        // For 250x187, a factor of 8 gives 500x375, while 16 would bring the width to 250, which
        // is not above 250.
        assertEquals(8, sampleSize(4000, 3000, 250, 187));
        // A picture already smaller than the request is never scaled down: 1.
        assertEquals(1, sampleSize(800, 600, 1000, 750));
        // One side, 500, already below its requested 750 is enough to keep the factor at 1.
        assertEquals(1, sampleSize(4000, 500, 1000, 750));

        File picture = Helpers.picture("big.png", Color.RED, 400, 300);
        Bitmap bitmap = MediaUtils.decodeSampledBitmap(picture.getPath(), 100, 75);
        // 400x300 at 100x75 decodes with a factor of 2 to 200x150, since a factor of 4 would give
        // exactly 100x75.
        assertEquals(200, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());
    }

    @Test
    public void aFileIsSharedThroughTheAppsFileProvider() throws Exception {
        File file = new File(context.getFilesDir(), "note.txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        // The URI must carry the app's provider authority, and reading it back through the content
        // resolver must give the file's bytes.
        Uri uri = MediaUtils.getUriForFile(context, file);
        assertEquals("pe.talrolor.rakshabandhan.provider", uri.getAuthority());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void anInsertedPictureShowsInTheGalleryAndARemovedOneIsGone() throws Exception {
        Helpers.registerMediaStore();
        File picture = Helpers.picture("red.png", Color.RED, 40, 30);
        MediaUtils.insertIntoMediaStore(context, picture, "image/*");
        RecyclerView grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rvGrid);
        // Robolectric starts each test with fresh state, so only the picture inserted here is
        // counted.
        assertEquals(1, grid.getAdapter().getItemCount());

        // Removal uses the same file and MIME type as the insert, and a new gallery then sees zero
        // rows.
        MediaUtils.removeFromMediaStore(context, picture, "image/*");
        grid = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rvGrid);
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    /**
     * Counts every row of a media store table; try-with-resources closes the cursor.
     */
    private int rows(Uri table) {
        try (Cursor cursor = context.getContentResolver().query(table, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void videosGoToTheirOwnTableAndOtherTypesNowhere() throws Exception {
        Helpers.registerMediaStore();
        File file = Helpers.picture("clip.png", Color.RED, 4, 4);
        MediaUtils.insertIntoMediaStore(context, file, "video/*");
        MediaUtils.insertIntoMediaStore(context, file, "audio/*");
        assertEquals(1, rows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        assertEquals(0, rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI));

        MediaUtils.removeFromMediaStore(context, file, "video/*");
        assertEquals(0, rows(MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
    }

    private boolean onNetwork(int type) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // A negative type stands for no active network, that is a null NetworkInfo; any other type
        // is a connected network of that type.
        shadowOf(connectivity).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        return MediaUtils.isNetworkAvailable(context);
    }

    @Test
    public void theNetworkCountsOnlyOnWifiOrMobile() {
        assertTrue(onNetwork(ConnectivityManager.TYPE_WIFI));
        assertTrue(onNetwork(ConnectivityManager.TYPE_MOBILE));
        // Ethernet is connected yet must count as unavailable, since only Wi-Fi and mobile count.
        assertFalse(onNetwork(ConnectivityManager.TYPE_ETHERNET));
        assertFalse(onNetwork(-1));
    }

    @Test
    public void theBannerIsTheScreenWidthInDp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The banner's width in dp equals the screen's 360 dp width.
        assertEquals(360, MediaUtils.getAdSize(activity).getWidth());
    }
}
