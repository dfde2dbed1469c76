// Stands in for Glide's DecodeHelper (package-private there): what one decode needs, as CacheGenerator reads it.
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.UnitTransformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoadRequest {
    public final LoadContext context;
    public final Object model;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final int width;
    public final int height;
    public final Options options;
    public final Priority priority;
    public final Key signature;
    public final DiskCacheProvider diskCacheProvider;
    public final Map<Class, Transformation> transformations = new HashMap<>();
    private List cacheKeys;

    public LoadRequest(LoadContext context, Object model, Class resourceClass, Class transcodeClass, int width,
            int height, Options options, Priority priority, Key signature, DiskCacheProvider diskCacheProvider) {
        this.context = context;
        this.model = model;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.width = width;
        this.height = height;
        this.options = options;
        this.priority = priority;
        this.signature = signature;
        this.diskCacheProvider = diskCacheProvider;
    }

    /** The source and alternate keys of every model loader that builds load data for the model, each once. */
    public List getCacheKeys() {
        if (cacheKeys == null) {
            List keys = new ArrayList();
            for (Object loader : context.getRegistry().modelLoaderRegistry.getModelLoaders(model)) {
                ModelLoader.LoadData data = ((ModelLoader) loader).buildLoadData(model, width, height, options);
                if (data == null) {
                    continue;
                }
                if (!keys.contains(data.sourceKey)) {
                    keys.add(data.sourceKey);
                }
                for (Object key : data.alternateKeys) {
                    if (!keys.contains(key)) {
                        keys.add(key);
                    }
                }
            }
            cacheKeys = keys;
        }
        return cacheKeys;
    }

    /** The resource classes a decode of dataClass can pass through to the transcode class, or null when none. */
    public List getLoadPath(Class dataClass) {
        ComponentRegistry registry = context.getRegistry();
        List path = new ArrayList();
        for (Object candidate : registry.decoderRegistry.getResourceClasses(dataClass, resourceClass)) {
            if (!registry.transcoderRegistry.getTranscodeClasses((Class) candidate, transcodeClass).isEmpty()) {
                path.add(candidate);
            }
        }
        return path.isEmpty() ? null : path;
    }

    /** The transformation set for the resource class, or the one that changes nothing. */
    public Transformation getTransformation(Class resourceClass) {
        Transformation transformation = transformations.get(resourceClass);
        return transformation != null ? transformation : UnitTransformation.get();
    }
}
