/*
 * Shows the frames under assets/frames as a two-column grid through App.showGrid. FrameAdapter
 * calls onFrameSelected with the tapped position, which starts the editor with the photo path this
 * screen received and that frame's assets URI.
 */
package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A two-column grid of the frames under assets/frames. A tap opens the editor with the photo in
 * that frame.
 */
public class FrameActivity extends Activity {
    String[] frames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        frames = App.assetUris(this, "frames");
        App.showGrid(this, 2, new FrameAdapter(this, frames, ImageLoader.getInstance(), getResources().getDisplayMetrics()));
    }

    public void onFrameSelected(int position) {
        startActivity(new Intent(this, EditorActivity.class)
                .putExtra("imagePath", getIntent().getStringExtra("imagePath"))
                .putExtra("framePath", frames[position]));
    }
}
