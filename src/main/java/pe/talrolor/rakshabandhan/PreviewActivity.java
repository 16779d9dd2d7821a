/*
 * Decodes the picture at the "imagePath" extra to about screen size and shows it, and the frames
 * button passes the same path on to FrameActivity.
 */
package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the picked picture, with a button on to the frames.
 */
public class PreviewActivity extends Activity {
    String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        imagePath = getIntent().getStringExtra("imagePath");
        ImageView preview = findViewById(R.id.ivPreview);
        // The requested size is the screen's pixel width and height, so a large picture is sampled
        // down before display.
        preview.setImageBitmap(MediaUtils.decodeSampledBitmap(imagePath, MediaUtils.getScreenWidth(this), MediaUtils.getScreenHeight()));
    }

    public void openFrames(View view) {
        startActivity(new Intent(this, FrameActivity.class).putExtra("imagePath", imagePath));
    }
}
