// Stands in for the inside of Glide's Registry (private there): its loader, decoder and transcoder registries and its resource-class cache.
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoaderRegistry;
import com.bumptech.glide.load.resource.transcode.TranscoderRegistry;
import com.bumptech.glide.provider.ResourceDecoderRegistry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ComponentRegistry {
    public final ResourceClassCache resourceClassCache = new ResourceClassCache();
    public final ModelLoaders modelLoaderRegistry;
    public final Decoders decoderRegistry = new Decoders();
    public final TranscoderRegistry transcoderRegistry = new TranscoderRegistry();

    public ComponentRegistry(Pools.Pool<List<Throwable>> throwableListPool) {
        modelLoaderRegistry = new ModelLoaders(throwableListPool);
    }

    public List getModelLoaders(File file) {
        return modelLoaderRegistry.getModelLoaders(file);
    }

    /** Glide's ModelLoaderRegistry, giving the data classes as an ArrayList. */
    public static final class ModelLoaders extends ModelLoaderRegistry {
        public ModelLoaders(Pools.Pool<List<Throwable>> throwableListPool) {
            super(throwableListPool);
        }

        @Override
        public synchronized ArrayList getDataClasses(Class modelClass) {
            return new ArrayList(super.getDataClasses(modelClass));
        }
    }

    /** Glide's ResourceDecoderRegistry, giving the resource classes as an ArrayList. */
    public static final class Decoders extends ResourceDecoderRegistry {
        @Override
        public synchronized ArrayList getResourceClasses(Class dataClass, Class resourceClass) {
            return new ArrayList(super.getResourceClasses(dataClass, resourceClass));
        }
    }
}
