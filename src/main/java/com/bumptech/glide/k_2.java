package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

import imageloading.ImageOption;
import imagerequest.BaseImageRequest;

/**
 * A Glide RequestBuilder under its shrunk name; each step hands on to the real builder.
 */
public final class k_2 extends BaseImageRequest {
    public RequestBuilder<Drawable> builder;

    public k_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    @Override
    public BaseImageRequest applyOption(ImageOption option) {
        builder = builder.apply(option);
        return this;
    }

    /** centerCrop(). */
    @Override
    public BaseImageRequest d() {
        builder = builder.centerCrop();
        return this;
    }

    /** into(view): starts the load into the view. */
    public ViewTarget<ImageView, Drawable> x(ImageView view) {
        return builder.into(view);
    }
}
