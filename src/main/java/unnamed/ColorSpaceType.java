package unnamed;

/**
 * Standard sRGB or the wider-gamut Display P3 color space.
 */
public enum ColorSpaceType {
    SRGB,
    /**
     * DisplayP3 color space.
     */
    DISPLAY_P3
}
