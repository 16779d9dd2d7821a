/*
 * Builds the editing screen from two intent extras: the picked photo's file path, decoded to about
 * screen size, and a frame's assets URI shown over it. Two horizontal strips, bokeh backgrounds
 * and GPUImage filters, are filled by adapters that call back applyBokehBackground and
 * applyFilterPreset with a position. Their buttons open and close the strips through MenuAnimator.
 * Stickers and text come from StrickerActivity and EditTextActivity started for a result, and
 * onActivityResult tells them apart by request code and adds each to its layer.
 */
package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import pe.talrolor.rakshabandhan.view.MobTextView;

/**
 * The photo in its frame, with strips of bokeh backgrounds and filters, and stickers and text
 * placed over it.
 */
public class EditorActivity extends Activity {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    static final int PICK_STICKER = 1;
    static final int PICK_TEXT = 2;

    ImageLoader imageLoader = ImageLoader.getInstance();
    MenuAnimator menuAnimator = new MenuAnimator();
    ArrayList<String> bokehs;
    /**
     * Position 0 is the plain GPUImageFilter, which leaves the image as it is, so choosing it
     * brings back the unfiltered photo; the strip's thumbs follow this list's order.
     */
    ArrayList<GPUImageFilter> filters = new ArrayList<>(Arrays.asList(
            new GPUImageFilter(), new GPUImageGrayscaleFilter(), new GPUImageSepiaFilter()));
    GPUImage filterRenderer;
    /**
     * The decoded photo as loaded; it is never replaced, so every filter starts from the original
     * and filters never stack.
     */
    Bitmap photo;
    ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        // The screen's pixel width and height are the requested size, so a large picture is
        // sampled down by a power of two instead of being loaded at full size.
        photo = MediaUtils.decodeSampledBitmap(getIntent().getStringExtra("imagePath"),
                MediaUtils.getScreenWidth(this), MediaUtils.getScreenHeight());
        photoView = findViewById(R.id.ivPhoto);
        photoView.setImageBitmap(photo);
        imageLoader.displayImage(getIntent().getStringExtra("framePath"), (ImageView) findViewById(R.id.ivFrame));
        // Positions in this list match the bokeh strip's cells and the position given to
        // applyBokehBackground.
        bokehs = new ArrayList<>(Arrays.asList(App.assetUris(this, "bokeh")));
        setUpStrip(R.id.rvBokeh, new EditorThumbAdapter(this, bokehs, imageLoader));
        setUpStrip(R.id.rvFilters, new FilterThumbAdapter(imageLoader, this, filters));
        filterRenderer = new GPUImage(this);
    }

    private void setUpStrip(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView strip = findViewById(id);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(adapter);
    }

    public void applyBokehBackground(int position) {
        imageLoader.displayImage(bokehs.get(position), (ImageView) findViewById(R.id.ivBokeh));
    }

    /**
     * Choosing filter 1 after filter 2 shows the photo with filter 1 alone, because setImage hands
     * the renderer the original photo every time.
     */
    public void applyFilterPreset(int position) {
        filterRenderer.setFilter(filters.get(position));
        filterRenderer.setImage(photo);
        photoView.setImageBitmap(filterRenderer.getBitmapWithFilterApplied());
    }

    public void toggleBokeh(View view) {
        toggleStrip(findViewById(R.id.rvBokeh));
    }

    public void toggleFilters(View view) {
        toggleStrip(findViewById(R.id.rvFilters));
    }

    /**
     * Opens a hidden strip; closes an open one, hiding it when the close animation is over.
     */
    private void toggleStrip(View strip) {
        // A strip that is gone or invisible is opened; a visible one is closed.
        if (strip.getVisibility() != View.VISIBLE) {
            menuAnimator.playOpenAnimation(strip, this);
            return;
        }
        menuAnimator.playCloseAnimation(strip, this);
        // The delay is read from the animation the close call has just put on the strip, so that
        // call must come first; the strip stays visible until hide runs.
        strip.postDelayed(() -> menuAnimator.hide(strip, this), strip.getAnimation().getDuration());
    }

    public void addSticker(View view) {
        startActivityForResult(new Intent(this, StrickerActivity.class), PICK_STICKER);
    }

    public void addText(View view) {
        startActivityForResult(new Intent(this, EditTextActivity.class), PICK_TEXT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker left with the back button or cancelled leaves the photo as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_STICKER) {
            ImageView sticker = new ImageView(this);
            // Each chosen sticker is appended as a new 64 dp square view, so earlier stickers stay
            // and the first one chosen is child 0.
            int size = MediaUtils.dpToPx(64);
            ((LinearLayout) findViewById(R.id.llStickers)).addView(sticker, size, size);
            imageLoader.displayImage(data.getStringExtra("stickerPath"), sticker);
        } else if (requestCode == PICK_TEXT) {
            // There is a single text view, so a second text replaces the first one.
            MobTextView text = findViewById(R.id.tvText);
            text.setText(data.getStringExtra("text"));
            text.setCustomFont(this, data.getStringExtra("font"));
        }
    }
}
