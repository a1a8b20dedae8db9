package imageloading;

public final class ImageOptions {
    /** Glide's default request options, shared by every image request. */
    public static final ImageOption defaultOptions = new ImageOption();

    private ImageOptions() {
    }
}
