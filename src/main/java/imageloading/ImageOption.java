package imageloading;

import com.bumptech.glide.request.RequestOptions;

/** Glide request options the app applies to its image requests. */
public class ImageOption extends RequestOptions {
}
