package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import load.CacheKey;
import loader.LoadEntry;

/** Fetches a model's data from its source and hands it on to the callback or the cache. */
public final class SourceLoader {
    public volatile LoadEntry loadData;
    public final Helper helper;
    public final Callback callback;
    public Object dataToCache;
    public CacheKey originalKey;

    public SourceLoader(Helper helper, Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    public static final class Helper {
        public final CachePolicy cachePolicy;

        public Helper(CachePolicy cachePolicy) {
            this.cachePolicy = cachePolicy;
        }
    }

    /** Which sources' data the disk cache keeps. */
    public interface CachePolicy {
        boolean isCacheable(DataSource dataSource);
    }

    public interface Callback {
        void reschedule();

        void onFetchReady(CacheKey sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                CacheKey attemptedKey);

        void onFetchFailed(CacheKey attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
