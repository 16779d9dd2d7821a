package pe.talrolor.rakshabandhan;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * One thumbnail per GPU filter, made by rendering the same sample image through that filter.
 */
public class FilterThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    Context context;
    b.b.a.b.d_2 imageLoader;
    ArrayList<GPUImageFilter> filters;
    GPUImage filterRenderer;

    public FilterThumbAdapter(b.b.a.b.d_2 imageLoader, Context context, ArrayList<GPUImageFilter> filters) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.filters = filters;
        // One renderer is shared by every row, so each bind has to set its own filter and input
        // again.
        this.filterRenderer = new GPUImage(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.thumb_custom_row, parent, false);
        FilterThumbHolder thumbHolder = new FilterThumbHolder(view);
        thumbHolder.cell = (FrameLayout) view.findViewById(R.id.flGridRowCell);
        thumbHolder.thumb = (ImageView) view.findViewById(R.id.mcThummb);
        int dpToPx = MediaUtils.dpToPx(70);
        new ViewGroup.LayoutParams(dpToPx, dpToPx);
        return thumbHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterThumbHolder thumbHolder = (FilterThumbHolder) viewHolder;
        b.b.a.b.c_2.b_2 builder = new b.b.a.b.c_2.b_2();
        builder.b(R.drawable.framegrid);
        builder.a(true);
        builder.b(true);
        builder.a(Bitmap.Config.RGB_565);
        builder.a();

        // Sample image that each filter is rendered onto for its thumbnail
        Bitmap bitmap = imageLoader.a("drawable://2131230878");
        // The filter is set before the bitmap is handed over, because the shared renderer still
        // holds whatever the previously bound row gave it.
        filterRenderer.setFilter(this.filters.get(position));
        filterRenderer.b(bitmap);
        thumbHolder.thumb.setImageBitmap(filterRenderer.a());
        // Both the cell and the thumb carry the holder as their tag, but only the cell gets the
        // click listener.
        thumbHolder.cell.setTag(thumbHolder);
        thumbHolder.thumb.setTag(thumbHolder);
        thumbHolder.cell.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so filters must be non-null for as long as the adapter is
        // in use.
        return this.filters.size();
    }

    @Override
    public void onClick(View view) {
        RecyclerView.ViewHolder holder = (FilterThumbHolder) view.getTag();
        ((EditorActivity) this.context).applyFilterPreset(holder.k());
    }

    public static class FilterThumbHolder extends RecyclerView.ViewHolder {
        FrameLayout cell;
        ImageView thumb;

        public FilterThumbHolder(View view) {
            super(view);
        }
    }
}
