// Stands in for material's ClearTextEndIconDelegate (package-private): shows the clear-text icon while the focused
// field holds text, fading and scaling it in, and fades it out otherwise.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

/**
 * Shows the view while the attached field has focus and holds text. On a change it fades over 100
 * ms, grows from 0.8 scale when appearing, and hides after fading out.
 */
public class FadeScaleDelegate extends ViewDelegate {
    public EditText editText;
    public boolean iconShown;

    public FadeScaleDelegate(View view) {
        super(view);
    }

    @Override
    public void onEditTextAttached(EditText editText) {
        this.editText = editText;
        iconShown = shouldBeVisible();
        view.setAlpha(1f);
        view.setVisibility(iconShown ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void afterChange() {
        final boolean show = shouldBeVisible();
        if (show == iconShown) {
            return;
        }
        iconShown = show;
        view.setVisibility(View.VISIBLE);
        ValueAnimator alpha = ValueAnimator.ofFloat(show ? 0f : 1f, show ? 1f : 0f);
        alpha.setDuration(100);
        alpha.addUpdateListener(new ViewAnimatorUpdateListener(this, 0));
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!iconShown) {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        });
        alpha.start();
        if (show) {
            ValueAnimator scale = ValueAnimator.ofFloat(0.8f, 1f);
            scale.setDuration(150);
            scale.addUpdateListener(new ViewAnimatorUpdateListener(this, 1));
            scale.start();
        }
    }

    public boolean shouldBeVisible() {
        return editText != null && editText.hasFocus() && editText.length() > 0;
    }
}
