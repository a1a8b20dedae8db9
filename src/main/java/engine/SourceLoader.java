/*
 * Holds the state of one source fetch: the LoadData being fetched, the Helper whose disk cache
 * policy applies, and the Callback told the outcome. Success reaches the callback through
 * onFetchReady with both the source key and the attempted key; failure goes through onFetchFailed.
 */
package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/** Fetches a model's data from its source and hands it on to the callback or the cache. */
public final class SourceLoader {
    /**
     * Volatile, so a thread finishing the fetch sees the LoadData most recently assigned.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public final Helper helper;
    public final Callback callback;
    /**
     * dataToCache and originalKey are ordinary fields with no volatile or locking, unlike
     * loadData.
     */
    public Object dataToCache;
    public Key originalKey;

    public SourceLoader(Helper helper, Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    public static final class Helper {
        /** Which sources' data the disk cache keeps. */
        public final DiskCacheStrategy cachePolicy;

        public Helper(DiskCacheStrategy cachePolicy) {
            this.cachePolicy = cachePolicy;
        }
    }

    public interface Callback {
        void reschedule();

        void onFetchReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource,
                Key attemptedKey);

        void onFetchFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
