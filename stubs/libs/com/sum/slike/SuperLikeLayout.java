// Stand-in for SuperLike (not served by any registry): only the members this app calls.
package com.sum.slike;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A see-through layer over the page: launch(x, y) sends one of the provider's pictures up from
 * that point, fading out; with text animation on, a combo count ("x2", "x3", ... for taps in
 * quick succession) rises with it.
 */
public class SuperLikeLayout extends FrameLayout {

    private static final long COMBO_WINDOW = 1000;
    private static final long DURATION = 800;

    private BitmapProvider.Provider provider;
    private boolean hasTextAnimation;
    private long lastLaunch;
    private int combo;

    public SuperLikeLayout(Context context) {
        super(context);
    }

    public SuperLikeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(BitmapProvider.Provider provider) {
        this.provider = provider;
    }

    public void setHasTextAnimation(boolean hasTextAnimation) {
        this.hasTextAnimation = hasTextAnimation;
    }

    public void launch(int x, int y) {
        long now = SystemClock.uptimeMillis();
        combo = now - lastLaunch <= COMBO_WINDOW ? combo + 1 : 1;
        lastLaunch = now;
        float density = getResources().getDisplayMetrics().density;
        Bitmap bitmap = provider == null ? null : provider.getRandomBitmap();
        if (bitmap != null) {
            ImageView image = new ImageView(getContext());
            image.setImageBitmap(bitmap);
            addView(image, new LayoutParams(bitmap.getWidth(), bitmap.getHeight()));
            rise(image, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, 200 * density);
        }
        if (hasTextAnimation && combo > 1) {
            TextView text = new TextView(getContext());
            text.setText("x" + combo);
            text.setTextSize(20);
            text.setTextColor(0xFFFF5A5F);
            addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            rise(text, x, y - 40 * density, 120 * density);
        }
    }

    /** Moves the view up by distance from (left, top) while it fades, then removes it. */
    private void rise(final View view, float left, float top, float distance) {
        view.setX(left);
        view.setY(top);
        view.animate().translationYBy(-distance).alpha(0f).setDuration(DURATION)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(view);
                    }
                }).start();
    }
}
