/*
 * A TextView, built from layouts through the attribute constructor, whose typeface can be swapped
 * for a font file packaged under assets/fonts.
 */
package pe.talrolor.rakshabandhan.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that can take a font file from assets/fonts.
 */
public class MobTextView extends TextView {
    public MobTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomFont(Context context, String font) {
        // Because of the "fonts/" prefix, callers pass a bare file name such as one from
        // App.assetNames(context, "fonts").
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font));
    }
}
