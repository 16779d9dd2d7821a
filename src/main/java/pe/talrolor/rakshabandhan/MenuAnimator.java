/*
 * Toggles menu views: hide removes a view from the layout at once with no animation, while each
 * play method starts an animation loaded from resources and leaves the view visible.
 */
package pe.talrolor.rakshabandhan;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;

public class MenuAnimator {
    public void hide(View view, Context context) {
        view.setVisibility(View.GONE);
    }

    public void playCloseAnimation(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.close_menu));
        view.setVisibility(View.VISIBLE);
    }

    public void playOpenAnimation(View view, Context context) {
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.open_menu));
        view.setVisibility(View.VISIBLE);
    }
}
