/*
 * Shows stickers from an array of paths as square thumbnails a quarter of the screen wide, loaded
 * through the ImageLoader and scaled to fit. Each holder wires its own click listener once, when
 * it is created. Because the holder is an inner class, it can reach the adapter's context and send
 * its current position to StrickerActivity.returnSelectedSticker, so the context must be that
 * activity.
 */
package pe.talrolor.rakshabandhan;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    String[] paths;
    ImageLoader imageLoader;
    DisplayMetrics metrics;

    public StickerAdapter(Context context, String[] paths, ImageLoader imageLoader, DisplayMetrics displayMetrics) {
        this.context = context;
        this.paths = paths;
        this.imageLoader = imageLoader;
        this.metrics = displayMetrics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_row_st, parent, false);
        StickerHolder stickerHolder = new StickerHolder(view);
        // Quarter-width squares: a 1080-pixel screen gives cells of 270 by 270.
        int width = this.metrics.widthPixels / 4;
        stickerHolder.cell.setLayoutParams(new FrameLayout.LayoutParams(width, width));
        return stickerHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StickerHolder stickerHolder = (StickerHolder) viewHolder;
        // FIT_CENTER keeps the sticker's aspect ratio inside the square cell.
        stickerHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.imageLoader.displayImage(this.paths[position], stickerHolder.image);
        stickerHolder.cell.setTag(stickerHolder);
    }

    @Override
    public int getItemCount() {
        // A null array shows as empty.
        return paths != null ? paths.length : 0;
    }

    public class StickerHolder extends RecyclerView.ViewHolder {
        FrameLayout cell;
        ImageView image;

        public StickerHolder(View view) {
            super(view);
            this.cell = view.findViewById(R.id.flGridRowCell);
            this.image = view.findViewById(R.id.ivPhotoThumb);
            // The listener is set once per holder rather than on every bind; calling
            // getAdapterPosition at tap time gives the item that the recycled holder currently
            // shows.
            this.cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((StrickerActivity) StickerAdapter.this.context).returnSelectedSticker(StickerHolder.this.getAdapterPosition());
                }
            });
        }
    }
}
