package app.network;

import android.content.Context;

import androidx.annotation.NonNull;

import app.navigation.PinnerConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Glide module (named in the manifest): image URLs are fetched through OkHttp with the chat client's
 * TLS trust ({@link PinnerConfig#applyTrust}), so the images of a host that axon.trustCert names
 * load too. Nothing changes the JVM's default trust.
 */
@SuppressWarnings("deprecation")
public final class TrustedImageModule implements com.bumptech.glide.module.GlideModule,
      ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream> {
   private OkHttpClient client;

   @Override
   public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
   }

   @Override
   public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      PinnerConfig.applyTrust(builder);
      client = builder.build();
      registry.replace(GlideUrl.class, InputStream.class, this);
   }

   @NonNull
   @Override
   public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
      return this;
   }

   @Override
   public void teardown() {
   }

   @Override
   public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
      return new LoadData<>(url, new Fetcher(client, url));
   }

   @Override
   public boolean handles(@NonNull GlideUrl url) {
      return true;
   }

   /** One image download. */
   static final class Fetcher implements DataFetcher<InputStream> {
      private final OkHttpClient client;
      private final GlideUrl url;
      private volatile Call call;
      private Response response;

      Fetcher(OkHttpClient client, GlideUrl url) {
         this.client = client;
         this.url = url;
      }

      @Override
      public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
         call = client.newCall(new Request.Builder().url(url.toStringUrl()).build());
         try {
            response = call.execute();
            if (!response.isSuccessful()) {
               throw new HttpException(response.message(), response.code());
            }
            callback.onDataReady(response.body().byteStream());
         } catch (IOException e) {
            callback.onLoadFailed(e);
         }
      }

      @Override
      public void cleanup() {
         if (response != null) {
            response.close();
         }
      }

      @Override
      public void cancel() {
         Call current = call;
         if (current != null) {
            current.cancel();
         }
      }

      @NonNull
      @Override
      public Class<InputStream> getDataClass() {
         return InputStream.class;
      }

      @NonNull
      @Override
      public DataSource getDataSource() {
         return DataSource.REMOTE;
      }
   }
}
