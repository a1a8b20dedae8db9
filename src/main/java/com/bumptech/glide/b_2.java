package com.bumptech.glide;

import androidx.fragment.app.Fragment;

/**
 * Glide.with(fragment) under its shrunk name: e(fragment) holds the fragment's real
 * RequestManager, and k(url) starts a real request for that URL.
 */
public final class b_2 {
    public final RequestManager manager;

    public b_2(RequestManager manager) {
        this.manager = manager;
    }

    public static b_2 e(Fragment fragment) {
        return new b_2(Glide.with(fragment));
    }

    public k_2 k(String url) {
        return new k_2(manager.load(url));
    }
}
