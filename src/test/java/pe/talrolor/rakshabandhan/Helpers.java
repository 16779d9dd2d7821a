/*
 * Holds the fixtures that the suites and StartApp share: registering the media store provider,
 * writing solid-colour PNG files, running the main looper until a screen condition holds, and
 * reading an image view's centre colour.
 */
package pe.talrolor.rakshabandhan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the tests and the start share: the media store, pictures, and waiting for the screen. */
final class Helpers {
    private Helpers() {
    }

    static void registerMediaStore() {
        // "media" is the authority of the MediaStore content URIs, so queries and inserts on them
        // reach this provider.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** A PNG of one colour in the app's files folder. */
    static File picture(String name, int color, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Files go into the application's files folder, and a second call with the same name
        // overwrites the first.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every pixel keeps exactly the given colour, and the quality
            // argument does not affect PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the main looper, its clock included, until the condition holds; fails after 10 s. */
    static void idleUntil(BooleanSupplier condition) {
        // The 10 s limit is counted in wall time, not on the looper's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the screen did not get there");
            }
            // Each round moves the main looper on one 16 ms frame, running posted and delayed
            // work, then sleeps 5 ms of real time so background loads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The colour in the middle of what an image view shows, 0 when it shows no bitmap. */
    static int centerPixel(ImageView view) {
        // A missing drawable or one that is not a bitmap counts as 0, the same value as a fully
        // transparent black pixel.
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // For a 60x40 bitmap this reads pixel (30, 20).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
