package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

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
        this.setVisibility(0);
        this.setEnabled(true);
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
        if (super.performClick()) {
            return true;
        }
        else {
            this.playSoundEffect(0);
            this.menuPresenter.showOverflowMenu();
            return true;
        }
    }
    
    @Override
    public final boolean setFrame(final int n, final int n2, final int n3, final int n4) {
        final boolean frame = super.setFrame(n, n2, n3, n4);
        final Drawable drawable = this.getDrawable();
        final Drawable background = this.getBackground();
        if (drawable != null && background != null) {
            final int width = this.getWidth();
            final int height = this.getHeight();
            final int n5 = Math.max(width, height) / 2;
            final int i = this.getPaddingLeft() - this.getPaddingRight();
            final int j = this.getPaddingTop() - this.getPaddingBottom();
            // Centre of the content area, shifted by the padding difference
            final int m = (width + i) / 2;
            final int m2 = (height + j) / 2;
            DrawableCompat.setHotspotBounds(background, m - n5, m2 - n5, m + n5, m2 + n5);
        }
        return frame;
    }
}
