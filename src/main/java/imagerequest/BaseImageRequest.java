package imagerequest;

import imageloading.ImageOption;

/** The request options steps a Glide request offers, under their shrunk names. */
public abstract class BaseImageRequest {
    public abstract BaseImageRequest applyOption(ImageOption option);

    public abstract BaseImageRequest d();
}
