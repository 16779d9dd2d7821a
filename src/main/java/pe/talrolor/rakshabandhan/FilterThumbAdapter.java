/*
 * Builds one thumbnail per GPUImage filter by rendering a bundled sample picture through that
 * filter, so each row previews its filter's effect. The constructor creates a single GPUImage
 * renderer that every bind shares: it sets the row's filter, then the image, then reads back the
 * filtered bitmap. Taps on a row's cell reach this adapter's onClick, which passes the row's
 * current position to EditorActivity.applyFilterPreset, so the context must be that activity.
 */
package pe.talrolor.rakshabandhan;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class FilterThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    Context context;
    ImageLoader imageLoader;
    ArrayList<GPUImageFilter> filters;
    GPUImage filterRenderer;

    public FilterThumbAdapter(ImageLoader imageLoader, Context context, ArrayList<GPUImageFilter> filters) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.filters = filters;
        this.filterRenderer = new GPUImage(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.thumb_custom_row, parent, false);
        FilterThumbHolder thumbHolder = new FilterThumbHolder(view);
        thumbHolder.cell = view.findViewById(R.id.flGridRowCell);
        thumbHolder.thumb = view.findViewById(R.id.mcThummb);
        return thumbHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterThumbHolder thumbHolder = (FilterThumbHolder) viewHolder;
        // Sample image that each filter is rendered onto for its thumbnail
        Bitmap bitmap = imageLoader.loadImageSync("drawable://" + R.drawable.filter_sample);
        // Each preview uses the filter at the same list index, so the list order is the order of
        // positions that applyFilterPreset receives.
        filterRenderer.setFilter(this.filters.get(position));
        filterRenderer.setImage(bitmap);
        thumbHolder.thumb.setImageBitmap(filterRenderer.getBitmapWithFilterApplied());
        thumbHolder.cell.setTag(thumbHolder);
        thumbHolder.thumb.setTag(thumbHolder);
        thumbHolder.cell.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return this.filters.size();
    }

    @Override
    public void onClick(View view) {
        FilterThumbHolder holder = (FilterThumbHolder) view.getTag();
        ((EditorActivity) this.context).applyFilterPreset(holder.getAdapterPosition());
    }

    public static class FilterThumbHolder extends RecyclerView.ViewHolder {
        FrameLayout cell;
        ImageView thumb;

        public FilterThumbHolder(View view) {
            super(view);
        }
    }
}
