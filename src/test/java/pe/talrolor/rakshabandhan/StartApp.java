/*
 * Runs the real launcher activity under Robolectric as a manual check of the first screen. It
 * registers the media store and inserts every file of the -Dpictures folder as an image in name
 * order. It starts whichever activity the package's launcher intent names and waits until no image
 * view is still loading. Then it prints the view tree with ids, texts and picture sizes and writes
 * the drawn screen to a PNG. Nothing is asserted.
 */
package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Starts the app under Robolectric, its host here: mvn test -Dtest=StartApp -Dpictures=FOLDER.
 * The folder's pictures go into the media store as a phone's gallery holds them; then the
 * launcher's activity starts, what its screen shows is printed, and a picture of the screen is
 * saved as target/start-screen.png. Not a test: its name keeps it out of a plain mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Helpers.registerMediaStore();
        // Without the property the path is empty, and listFiles on a path that is not a directory
        // returns null, which the next check turns into a usage message.
        File[] pictures = new File(System.getProperty("pictures", "")).listFiles(File::isFile);
        if (pictures == null) {
            throw new IllegalArgumentException("Give a folder of pictures: -Dpictures=FOLDER");
        }
        // Sorted by path so the pictures enter the media store in the same order on every run.
        Arrays.sort(pictures);
        for (File picture : pictures) {
            // The absolute file is stored, so the row's path does not depend on the working
            // directory.
            MediaUtils.insertIntoMediaStore(app, picture.getAbsoluteFile(), "image/*");
        }

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the launcher intent, so the run follows whichever activity
        // the manifest declares as launcher.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        View root = Robolectric.buildActivity(screen, launcher).setup().get().getWindow().getDecorView();
        // Image loads finish on background threads; printing before they end would show empty
        // image views.
        Helpers.idleUntil(() -> !loading(root));
        System.out.println("The screen of " + screen.getSimpleName() + ":");
        print(root, "  ");

        // The bitmap takes the decor view's laid-out size on the simulated display.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // The path is relative to the working directory the tests run in.
        File file = new File("target/start-screen.png");
        try (OutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("A picture of the screen: " + file.getAbsolutePath());
    }

    private static boolean loading(View view) {
        // getLoadingUriForView stays non-null while the loader still has a display task pending
        // for that view.
        if (view instanceof ImageView && ImageLoader.getInstance().getLoadingUriForView((ImageView) view) != null) {
            return true;
        }
        // A single loading descendant makes the whole tree count as loading.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // A view without an id has NO_ID, which is -1, so only its class name is printed.
        if (view.getId() > 0) {
            line.append(" ").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            // Any TextView subclass, buttons and edit fields included, prints its current text in
            // quotes.
            line.append(" \"").append(((TextView) view).getText()).append("\"");
        }
        if (view instanceof ImageView) {
            ImageView image = (ImageView) view;
            // An image view prints its drawable's intrinsic size, or "(empty)" when it has none.
            line.append(image.getDrawable() == null ? " (empty)" : " showing a " + image.getDrawable().getIntrinsicWidth()
                    + "x" + image.getDrawable().getIntrinsicHeight() + " picture");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of nesting indents two more spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
