/*
 * Non-instantiable holder of one RequestOptions instance that every image request shares.
 */
package app.images;

import com.bumptech.glide.request.RequestOptions;

public final class ImageOptions {
    /** Glide's default request options, shared by every image request. */
    public static final RequestOptions DEFAULT = new RequestOptions();

    private ImageOptions() {
    }
}
