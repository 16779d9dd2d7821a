/*
 * Shows device images from a MediaStore cursor as a grid of thumbnails and opens the tapped one
 * for preview. The cursor is shared state: binding and clicking both move it to a row before
 * reading from it. Binding reads the _id column to build a content URI for the thumbnail, and a
 * tap reads the _data column for the file path. A tap starts PreviewActivity with that path and
 * finishes the hosting MainActivity, so the context must be a MainActivity.
 */
package pe.talrolor.rakshabandhan;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

@SuppressLint("DefaultLocale")
public class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {
    Context context;
    ImageLoader imageLoader;
    Cursor cursor;
    DisplayMetrics metrics;

    public GalleryAdapter(ImageLoader imageLoader, Context context, Cursor cursor, DisplayMetrics displayMetrics) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.cursor = cursor;
        this.metrics = displayMetrics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_row_image, parent, false);
        GalleryHolder galleryHolder = new GalleryHolder(view);
        galleryHolder.cell = view.findViewById(R.id.flGridRowCell);
        galleryHolder.card = view.findViewById(R.id.card_view);
        galleryHolder.thumb = view.findViewById(R.id.ivPhotoThumb);
        int width = this.metrics.widthPixels / 2;
        // Same sizing as the frame grid: half the screen width, with a height of 480/800 of that,
        // for example 540 by 324 on a 1080-pixel screen.
        galleryHolder.cell.setLayoutParams(new FrameLayout.LayoutParams(width, (width * 480) / 800));
        galleryHolder.cell.setOnClickListener(this);
        return galleryHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryHolder galleryHolder = (GalleryHolder) viewHolder;
        cursor.moveToPosition(position);
        // Appending the row's _id to the external images URI gives a content URI for that image,
        // which the loader takes as a string.
        Uri thumbUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getString(cursor.getColumnIndex("_id")));
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageOnLoading(R.drawable.framegrid);
        builder.cacheInMemory(true);
        builder.showImageOnFail(android.R.color.transparent);
        builder.cacheOnDisk(true);
        // RGB_565 uses two bytes per pixel instead of four and keeps no alpha. The placeholder
        // shows while loading, and a transparent colour shows if loading fails.
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions options = builder.build();
        this.imageLoader.displayImage(thumbUri.toString(), galleryHolder.thumb, options);
        galleryHolder.cell.setTag(galleryHolder);
    }

    @Override
    public int getItemCount() {
        return this.cursor.getCount();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.flGridRowCell) {
            GalleryHolder galleryHolder = (GalleryHolder) view.getTag();
            // Later binds may have moved the cursor, so it is moved back to the tapped row before
            // the path is read.
            this.cursor.moveToPosition(galleryHolder.getAdapterPosition());
            String path = this.cursor.getString(this.cursor.getColumnIndex("_data"));
            // An empty path shows a toast instead of opening the preview.
            if (!path.equalsIgnoreCase("")) {
                Intent intent = new Intent(this.context, PreviewActivity.class);
                intent.putExtra("imagePath", path);
                this.context.startActivity(intent);
                ((MainActivity) this.context).finish();
                return;
            }
            Toast.makeText(this.context, "image not loaded", Toast.LENGTH_SHORT).show();
        }
    }

    public static class GalleryHolder extends RecyclerView.ViewHolder {
        FrameLayout cell;
        CardView card;
        ImageView thumb;

        public GalleryHolder(View view) {
            super(view);
        }
    }
}
