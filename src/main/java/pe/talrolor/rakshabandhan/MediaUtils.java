/*
 * Static helpers shared across the app for screen measurements, memory-saving bitmap decoding,
 * file URIs that other apps can open, adaptive banner sizing, a connectivity check, and adding or
 * removing files in the MediaStore. The MediaStore helpers choose a path by API level. On API 20
 * and above they write to or delete from the images or videos table directly, and on older levels
 * they fall back to system broadcasts. The four static fields hold values that every caller can
 * see for the life of the process; nothing in this class reads or writes them.
 */
package pe.talrolor.rakshabandhan;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdSize;

import java.io.File;

public class MediaUtils {
    public static String cachedPath;
    public static Uri cachedUri;
    public static Bitmap cachedBitmap;
    public static Bitmap thumbBitmap;

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // The result is truncated toward zero: 15 dp at density 2.625 is 39.375, returned as 39.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns a power of two, doubling only while both half-dimensions divided by it still exceed
     * the request, so the decoded image stays larger than the requested size. For 4000x3000 with a
     * request of 1000x750, the halves are 2000 and 1500; at 1 both exceed, giving 2; at 2, 1500/2
     * = 750 is not above 750, so the result is 2 and the decode is 2000x1500. An image no larger
     * than the request in either dimension returns 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first pass only fills outWidth and outHeight and
        // allocates no pixels. The flag must be cleared before the second pass, or that decode
        // also returns no bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "pe.talrolor.rakshabandhan.provider", file);
        }
        return Uri.fromFile(file);
    }

    public static AdSize getAdSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The banner API takes the width in dp: 1080 pixels at density 2.625 gives 411.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
    }

    public static void removeFromMediaStore(Context context, File file, String mimeType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (mimeType.equals("video/*")) {
                context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data= ?", new String[]{file.getAbsolutePath()});
            } else {
                context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data= ?", new String[]{file.getAbsolutePath()});
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
        } else {
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", Uri.fromFile(file)));
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Wi-Fi and mobile count as online. Any other type, no active network, or an exception
            // counts as offline.
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
            if (activeNetworkInfo == null || activeNetworkInfo.getType() != ConnectivityManager.TYPE_MOBILE) {
                return false;
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    public static void insertIntoMediaStore(Context context, File file, String mimeType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            ContentValues contentValues;
            ContentResolver contentResolver;
            Uri uri;
            if (mimeType.equals("video/*")) {
                contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("mime_type", mimeType);
                contentValues.put("date_added", System.currentTimeMillis());
                contentResolver = context.getContentResolver();
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else if (!mimeType.equals("image/*")) {
                return;
            } else {
                contentValues = new ContentValues();
                contentValues.put("_data", file.getAbsolutePath());
                contentValues.put("mime_type", mimeType);
                contentValues.put("date_added", System.currentTimeMillis());
                contentResolver = context.getContentResolver();
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            contentResolver.insert(uri, contentValues);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(getUriForFile(context, file));
            context.sendBroadcast(intent);
        } else {
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", getUriForFile(context, file)));
        }
    }
}
