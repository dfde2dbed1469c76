/*
 * Looks for a disk-cached resource for the current request by pairing each of its cache keys with
 * each resource class that can be both decoded and transcoded for it. For each pair it builds a
 * ResourceCacheKey and asks the disk cache for a file. On a hit, it tries the model loaders
 * registered for File in turn until one yields a fetcher with a load path, then starts that
 * fetcher with this object as its callback. The positions keyIndex, classIndex, loaders and
 * loaderIndex persist between startNext calls, so each call resumes where the previous one
 * stopped. The fetcher's outcome is forwarded to the DataCallback, and cancel stops the active
 * fetcher.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;

import java.util.Collections;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CacheGenerator implements FetcherGenerator, DataFetcher.DataCallback {
    public File cacheFile;
    /**
     * Starts at -1 so that the first increment in startNext selects class 0 for key 0.
     */
    public int classIndex = -1;
    public Key currentKey;
    public final DataCallback callback;
    public int keyIndex;
    public List loaders;
    public final LoadRequest loadRequest;
    public int loaderIndex;
    /**
     * Written by startNext and read by cancel, which may run on another thread; volatile makes the
     * latest assignment visible to cancel.
     */
    public volatile LoadData loadData;
    public ResourceCacheKey resourceKey;

    public CacheGenerator(LoadRequest loadRequest, DataCallback callback) {
        this.loadRequest = loadRequest;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(Exception e) {
        // Failures are reported under the resource cache key, while onDataReady reports the source
        // key plus the resource key; both pass the same fixed value 4 as the source argument.
        this.callback.onDataFetcherFailed(this.resourceKey, e, this.loadData.fetcher, 4);
    }

    @Override
    public final void onDataReady(Object data) {
        this.callback.onDataFetcherReady(this.currentKey, data, this.loadData.fetcher, 4, this.resourceKey);
    }

    @Override
    public final void cancel() {
        // Reads the volatile field once, so the null check and the cancel call act on the same
        // instance.
        LoadData current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final boolean startNext() {
        List cacheKeys = this.loadRequest.getCacheKeys();
        boolean started = false;
        // With no cache keys there is nothing to look up, so the call reports that nothing was
        // started.
        if (cacheKeys.isEmpty()) {
            return false;
        }
        LoadRequest request = this.loadRequest;
        ComponentRegistry registry = request.context.getRegistry();
        Class modelClass = request.model.getClass();
        Class resourceClass = request.resourceClass;
        Class transcodeClass = request.transcodeClass;
        // look up the cached resource classes for this model/resource/transcode combination
        ResourceClassCache cache = registry.resourceClassCache;
        // Takes the shared lookup key out of keyRef atomically, so no other caller can mutate it
        // during the lookup; it is put back after the map read, and a fresh key is built when
        // another caller holds it.
        ClassTripleKey lookupKey = (ClassTripleKey) cache.keyRef.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new ClassTripleKey(modelClass, resourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = resourceClass;
            lookupKey.third = transcodeClass;
        }
        List resourceClasses;
        synchronized (cache.classes) {
            resourceClasses = (List) cache.classes.get(lookupKey);
        }
        cache.keyRef.set(lookupKey);
        // On a cache miss, every resource class reachable from any data class of the model is kept
        // if a transcoder to transcodeClass exists, and duplicates are skipped. For example, data
        // classes [A, B] that both decode to C, with a transcoder for C, give [C]; that list is
        // stored unmodifiable for later calls.
        if (resourceClasses == null) {
            ArrayList foundClasses = new ArrayList<>();
            resourceClasses = foundClasses;
            ArrayList dataClasses = registry.modelLoaderRegistry.getDataClasses(modelClass);
            for (int i = 0; i < dataClasses.size(); i++) {
                Class dataClass = (Class) dataClasses.get(i);
                ArrayList candidates = registry.decoderRegistry.getResourceClasses(dataClass, resourceClass);
                for (int j = 0; j < candidates.size(); j++) {
                    Class candidate = (Class) candidates.get(j);
                    if (!registry.transcoderRegistry.getTranscodeClasses(candidate, transcodeClass).isEmpty()
                            && !foundClasses.contains(candidate)) {
                        foundClasses.add(candidate);
                    }
                }
            }
            registry.resourceClassCache.put(modelClass, resourceClass, transcodeClass,
                    Collections.unmodifiableList(resourceClasses));
        }
        if (!resourceClasses.isEmpty()) {
            while (true) {
                List currentLoaders = this.loaders;
                if (currentLoaders != null && this.loaderIndex < currentLoaders.size()) {
                    this.loadData = null;
                    // loaderIndex advances past every loader tried, so a failed fetch followed by
                    // another startNext continues with the next loader. If none yields usable load
                    // data, the call returns false, and the next call moves on to the next class.
                    while (!started && this.loaderIndex < this.loaders.size()) {
                        ModelLoader modelLoader = (ModelLoader) this.loaders.get(this.loaderIndex++);
                        this.loadData = modelLoader.buildLoadData(this.cacheFile, this.loadRequest.width, this.loadRequest.height, this.loadRequest.options);
                        if (this.loadData != null && this.loadRequest.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                            this.loadData.fetcher.loadData(this.loadRequest.priority, this);
                            started = true;
                        }
                    }
                    return started;
                }
                // Advances through the pairs in row order. With 2 keys and 3 classes the order is
                // (0,0), (0,1), (0,2), (1,0), (1,1), (1,2), and the call after the last pair
                // returns false.
                this.classIndex++;
                if (this.classIndex >= resourceClasses.size()) {
                    this.keyIndex++;
                    if (this.keyIndex >= cacheKeys.size()) {
                        return false;
                    }
                    this.classIndex = 0;
                }
                Key sourceKey = (Key) cacheKeys.get(this.keyIndex);
                Class candidateClass = (Class) resourceClasses.get(this.classIndex);
                Transformation transformation = this.loadRequest.getTransformation(candidateClass);
                LoadRequest keyRequest = this.loadRequest;
                this.resourceKey = new ResourceCacheKey(keyRequest.context.arrayPool, sourceKey, keyRequest.signature,
                        keyRequest.width, keyRequest.height, transformation, candidateClass, keyRequest.options);
                File cached = keyRequest.diskCacheProvider.getDiskCache().get(this.resourceKey);
                this.cacheFile = cached;
                // On a miss, loaders keeps its exhausted index, so the loop goes straight on to
                // the next pair.
                if (cached != null) {
                    this.currentKey = sourceKey;
                    this.loaders = this.loadRequest.context.getRegistry().getModelLoaders(cached);
                    this.loaderIndex = 0;
                }
            }
        }
        // When no resource class exists, a File transcode target quietly returns false; any other
        // target throws.
        if (File.class.equals(this.loadRequest.transcodeClass)) {
            return false;
        }
        throw new IllegalStateException("Failed to find any load path from "
                + this.loadRequest.model.getClass() + " to " + this.loadRequest.transcodeClass);
    }
}
