// Stands in for the generated enum verifier that AppRateMessage's message info names for its mode field.
package unnamed;

public final class ModeVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();
}
