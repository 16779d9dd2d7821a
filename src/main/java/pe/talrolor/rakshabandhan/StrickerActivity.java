package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * A four-column grid of the stickers under assets/stickers. A tap returns that sticker's path.
 */
public class StrickerActivity extends Activity {
    String[] stickers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stickers = App.assetUris(this, "stickers");
        App.showGrid(this, 4, new StickerAdapter(this, stickers, ImageLoader.getInstance(), getResources().getDisplayMetrics()));
    }

    /**
     * EditorActivity reads "stickerPath" under PICK_STICKER and appends a new image view for it.
     */
    public void returnSelectedSticker(int position) {
        setResult(RESULT_OK, new Intent().putExtra("stickerPath", stickers[position]));
        finish();
    }
}
