/*
 * Applies a ValueAnimator's current Float value to a delegate's view: mode 0 sets alpha, and any
 * other mode sets the scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final int mode;
	public final FadeScaleDelegate target;

	public ViewAnimatorUpdateListener(FadeScaleDelegate target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		switch (mode) {
			case 0: {
				ViewDelegate delegate = this.target;
				// The animated value is cast to Float, so the animator must produce floats.
				float alpha = (Float) valueAnimator.getAnimatedValue();
				delegate.view.setAlpha(alpha);
				return;
			}
			default: {
				ViewDelegate delegate = this.target;
				float scale = (Float) valueAnimator.getAnimatedValue();
				View view = delegate.view;
				// The same value goes to both axes, so the view keeps its proportions.
				view.setScaleX(scale);
				view.setScaleY(scale);
			}
		}
	}
}
