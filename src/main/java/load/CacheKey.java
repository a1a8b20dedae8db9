package load;

import java.security.MessageDigest;

/** A cache key that writes its identity into a digest. */
public interface CacheKey {
    void writeTo(MessageDigest digest);
}
