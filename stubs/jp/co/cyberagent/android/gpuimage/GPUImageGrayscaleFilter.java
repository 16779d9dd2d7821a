// Stand-in for GPUImage's grayscale filter (no GPU here): each pixel becomes its luminance.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Color;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    @Override
    protected int filterPixel(int color) {
        int luminance = Math.round(0.2125f * Color.red(color) + 0.7154f * Color.green(color) + 0.0721f * Color.blue(color));
        return Color.argb(Color.alpha(color), luminance, luminance, luminance);
    }
}
