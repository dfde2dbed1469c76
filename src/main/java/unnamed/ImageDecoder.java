package unnamed;

/**
 * Implementations report through canDecode which models they accept for decode.
 */
public interface ImageDecoder
{
    boolean canDecode(Object model);

    LoadData decode(Object model, int width, int height, LoadOptions options);
}
