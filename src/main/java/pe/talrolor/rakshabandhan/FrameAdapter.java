/*
 * Shows frame images from an array of paths in cells sized from the screen width, loading each
 * through the ImageLoader and stretching it to fill. Each cell gets this adapter as its click
 * listener when it is created, and each bind tags the cell with its holder. A tap sends the
 * holder's current position to FrameActivity.onFrameSelected, so the context must be that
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

public class FrameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    private Context context;
    ImageLoader imageLoader;
    DisplayMetrics metrics;
    String[] paths;

    public FrameAdapter(Context context, String[] paths, ImageLoader imageLoader, DisplayMetrics displayMetrics) {
        this.context = context;
        this.paths = paths;
        this.imageLoader = imageLoader;
        this.metrics = displayMetrics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_row_st, parent, false);
        FrameHolder frameHolder = new FrameHolder(view);
        // Cells are half the screen wide with an 800:480 aspect ratio. On a 1080-pixel screen that
        // is 540 wide and 540 * 480 / 800 = 324 high; multiplying before dividing means integer
        // division truncates only once.
        int width = this.metrics.widthPixels / 2;
        frameHolder.cell.setLayoutParams(new FrameLayout.LayoutParams(width, (width * 480) / 800));
        frameHolder.cell.setOnClickListener(this);
        return frameHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FrameHolder frameHolder = (FrameHolder) viewHolder;
        // FIT_XY stretches the image to the cell and ignores the image's own aspect ratio.
        frameHolder.image.setScaleType(ImageView.ScaleType.FIT_XY);
        this.imageLoader.displayImage(this.paths[position], frameHolder.image);
        frameHolder.cell.setTag(frameHolder);
    }

    @Override
    public int getItemCount() {
        return paths != null ? paths.length : 0;
    }

    @Override
    public void onClick(View view) {
        FrameHolder holder = (FrameHolder) view.getTag();
        ((FrameActivity) this.context).onFrameSelected(holder.getAdapterPosition());
    }

    public static class FrameHolder extends RecyclerView.ViewHolder {
        FrameLayout cell;
        ImageView image;

        public FrameHolder(View view) {
            super(view);
            this.cell = view.findViewById(R.id.flGridRowCell);
            this.image = view.findViewById(R.id.ivPhotoThumb);
        }
    }
}
