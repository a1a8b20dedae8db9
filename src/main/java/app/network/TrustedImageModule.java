/*
 * Glide module that replaces Glide's URL loader with an OkHttp-backed one. Glide calls
 * applyOptions and then registerComponents once while it builds its singleton, before any image
 * loads.
 */
package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import app.navigation.PinnerConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide module (named in the manifest): image URLs are fetched through OkHttp with the chat client's
 * TLS trust ({@link PinnerConfig#applyTrust}), so the images of a host that axon.trustCert names
 * load too. Nothing changes the JVM's default trust.
 */
@SuppressWarnings("deprecation")
public final class TrustedImageModule implements com.bumptech.glide.module.GlideModule {
   /**
    * Left empty, so Glide's default builder settings stay.
    */
   @Override
   public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
   }

   @Override
   public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
      // A separate client from the chat client, so only the trust file is applied here; the pins
      // from PinnerConfig.pinner are not.
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      // If the certificate file cannot be loaded, this throws, and Glide's setup fails with it.
      PinnerConfig.applyTrust(builder);
      // replace drops Glide's default GlideUrl-to-InputStream loaders, so every URL load goes
      // through this client.
      registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
   }
}
