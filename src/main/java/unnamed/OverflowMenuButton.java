/*
 * Image button for an action menu view that opens the presenter's overflow menu when clicked, asks
 * for no dividers on either side, and keeps its background's touch-feedback hotspot a square
 * centred on the padded content. The constructor applies the overflow button style attribute, then
 * sets the tooltip and installs a touch listener that is given this view for both of its
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.SoundEffectConstants;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class OverflowMenuButton extends AppCompatImageView implements ActionMenuView.ActionMenuChildView {
    public final ActionMenuPresenter menuPresenter;
    
    public OverflowMenuButton(ActionMenuPresenter menuPresenter, Context context) {
        super(context,null, AttrResources.actionOverflowButtonStyle);
        this.menuPresenter = menuPresenter;
        this.setClickable(true);
        this.setFocusable(true);
        this.setVisibility(View.VISIBLE);
        this.setEnabled(true);
        // The content description read here is the one already set up during the super
        // constructor.
        TooltipCompat.setTooltipText(this, this.getContentDescription());
        this.setOnTouchListener(new OverflowTouchListener(this, this));
    }
    
    @Override
    public final boolean needsDividerAfter() {
        return false;
    }
    
    @Override
    public final boolean needsDividerBefore() {
        return false;
    }
    
    @Override
    public final boolean performClick() {
        // A registered click listener handles the click alone; otherwise the click sound plays and
        // the overflow menu opens, so the method always returns true.
        if (super.performClick()) {
            return true;
        }
        else {
            this.playSoundEffect(SoundEffectConstants.CLICK);
            this.menuPresenter.showOverflowMenu();
            return true;
        }
    }
    
    @Override
    public final boolean setFrame(final int l, final int t, final int r, final int b) {
        // The super call runs first so that getWidth and getHeight report the new frame.
        final boolean changed = super.setFrame(l, t, r, b);
        final Drawable drawable = this.getDrawable();
        final Drawable background = this.getBackground();
        if (drawable != null && background != null) {
            final int width = this.getWidth();
            final int height = this.getHeight();
            // Half of the longer side, so the hotspot square covers the whole view; width 48 and
            // height 40 give 24.
            final int halfEdge = Math.max(width, height) / 2;
            final int offsetX = this.getPaddingLeft() - this.getPaddingRight();
            final int offsetY = this.getPaddingTop() - this.getPaddingBottom();
            // Centre of the content area, shifted by the padding difference
            final int centerX = (width + offsetX) / 2;
            final int centerY = (height + offsetY) / 2;
            // With width 48, left padding 8 and right padding 4, offsetX is 4 and centerX is 26,
            // so the horizontal bounds run from 2 to 50.
            DrawableCompat.setHotspotBounds(background, centerX - halfEdge, centerY - halfEdge, centerX + halfEdge, centerY + halfEdge);
        }
        return changed;
    }
}
