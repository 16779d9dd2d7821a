// Stand-in for GPUImage's base filter (no GPU here): the normal filter, which keeps each colour.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
    /** The filtered colour of one ARGB pixel. */
    protected int filterPixel(int color) {
        return color;
    }
}
