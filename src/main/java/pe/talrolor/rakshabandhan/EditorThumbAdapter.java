/*
 * Shows a list of image URI strings as thumbnails, each loaded through the shared ImageLoader into
 * a row inflated from thumb_custom_row. One adapter instance is the click listener for every row.
 * Each bind tags the row's cell with its holder, so a tap can find its row and pass that position
 * to EditorActivity.applyBokehBackground. The context passed in must be an EditorActivity, or the
 * cast on click fails.
 */
package pe.talrolor.rakshabandhan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class EditorThumbAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    private Context context;
    ArrayList<String> items;
    ImageLoader imageLoader;

    public EditorThumbAdapter(Context context, ArrayList<String> items, ImageLoader imageLoader) {
        this.context = context;
        this.items = items;
        this.imageLoader = imageLoader;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.thumb_custom_row, parent, false);
        ThumbHolder thumbHolder = new ThumbHolder(view);
        thumbHolder.thumb = view.findViewById(R.id.mcThummb);
        thumbHolder.cell = view.findViewById(R.id.flGridRowCell);
        return thumbHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbHolder thumbHolder = (ThumbHolder) viewHolder;
        imageLoader.displayImage(items.get(position), thumbHolder.thumb);
        thumbHolder.cell.setTag(thumbHolder);
        thumbHolder.cell.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View view) {
        // Reads the holder from the tag set at bind, then uses the holder's adapter position at
        // click time, so a recycled holder reports the item it currently shows.
        ThumbHolder holder = (ThumbHolder) view.getTag();
        ((EditorActivity) context).applyBokehBackground(holder.getAdapterPosition());
    }

    public static class ThumbHolder extends RecyclerView.ViewHolder {
        public FrameLayout cell;
        public ImageView thumb;

        public ThumbHolder(View view) {
            super(view);
        }
    }
}
