package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;

/**
 * Sets up the shared image loader before the first screen uses it.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so every later
        // ImageLoader.getInstance().displayImage finds the loader configured.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * The names of the files under an assets folder, none when it can't be read.
     */
    static String[] assetNames(Context context, String folder) {
        try {
            return context.getAssets().list(folder);
        } catch (IOException e) {
            // An unreadable folder gives an empty array, so its adapter gets zero cells rather
            // than an exception.
            return new String[0];
        }
    }

    /**
     * The image loader's URIs ("assets://folder/name") of the files under an assets folder.
     */
    static String[] assetUris(Context context, String folder) {
        String[] uris = assetNames(context, folder);
        for (int i = 0; i < uris.length; i++) {
            uris[i] = "assets://" + folder + "/" + uris[i];
        }
        return uris;
    }

    /**
     * Makes an adapter's cells the activity's screen, in a grid of that many columns.
     */
    static void showGrid(Activity activity, int columns, RecyclerView.Adapter<?> adapter) {
        // The layout must be set first, since rvGrid only exists once activity_grid is inflated.
        activity.setContentView(R.layout.activity_grid);
        RecyclerView grid = activity.findViewById(R.id.rvGrid);
        grid.setLayoutManager(new GridLayoutManager(activity, columns));
        grid.setAdapter(adapter);
    }
}
