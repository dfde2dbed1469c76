/*
 * Interface for decoders that accept a model and return Glide LoadData for a size and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

public interface ImageDecoder
{
    boolean canDecode(Object model);

    LoadData decode(Object model, int width, int height, Options options);
}
