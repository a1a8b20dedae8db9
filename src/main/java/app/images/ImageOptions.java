package app.images;

import imageloading.ImageOption;

public final class ImageOptions {
    /** The same shared options as imageloading.ImageOptions.defaultOptions. */
    public static final ImageOption DEFAULT = imageloading.ImageOptions.defaultOptions;

    private ImageOptions() {
    }
}
