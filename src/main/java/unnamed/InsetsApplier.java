package unnamed;

/**
 * Passes each inset type and value to the platform builder in platform form.
 */
public final class InsetsApplier extends InsetsBuilderBase {
    public InsetsApplier() {
    }

    @Override
    public void applyInsets(int type, InsetsValue insets) {
        this.platformBuilder.setInsets(InsetTypes.toPlatformType(type), insets.toPlatformInsets());
    }

    public InsetsApplier(WindowInsetsState windowInsets) {
        super(windowInsets);
    }
}
