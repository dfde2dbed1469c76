/*
 * Insets builder that forwards each inset to the platform builder, translating the compat type
 * into the platform type and converting the Insets value.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplier extends InsetsBuilderBase {
    public InsetsApplier() {
    }

    @Override
    public void applyInsets(int type, Insets insets) {
        this.platformBuilder.setInsets(InsetsTypeMapper.toPlatformType(type), insets.toPlatformInsets());
    }

    public InsetsApplier(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }
}
