package loader;

import com.bumptech.glide.load.data.DataFetcher;

import load.CacheKey;

/** The key of a load and the fetcher that gets its data. */
public final class LoadEntry {
    public final CacheKey sourceKey;
    public final DataFetcher<?> fetcher;

    public LoadEntry(CacheKey sourceKey, DataFetcher<?> fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
