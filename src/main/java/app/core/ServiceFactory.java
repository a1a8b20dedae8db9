/*
 * Provider whose get builds one of three application services according to its kind. AppComponent
 * wraps each one in DoubleCheck. The chat API reads its Retrofit through the component's provider,
 * so both share one OkHttp client.
 */
package app.core;

import ai.axon.db.Db;

import android.content.Context;

import app.chat.async.ConversationApi;
import app.navigation.AdConfig;
import app.navigation.PinnerConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Kind 0 provides the database, 1 the chat service, 2 the chat Retrofit instance. */
public final class ServiceFactory implements Provider {
   public final AppComponent component;
   public final int kind;

   public ServiceFactory(AppComponent component, int kind) {
      this.component = component;
      this.kind = kind;
   }

   @Override
   public final Object get() {
      AppComponent component = this.component;
      int kind = this.kind;
      // Any kind other than 0, 1 or 2 ends in an AssertionError carrying the kind.
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               throw new AssertionError(kind);
            }
            String host = AdConfig.host.getValue();
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://");
            urlBuilder.append(host);
            urlBuilder.append('/');
            String baseUrl = urlBuilder.toString();
            if (baseUrl == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
            // names.
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Pinning and PinnerConfig.applyTrust both act on the builder before build, so the
            // client carries both.
            CertificatePinner pinner = PinnerConfig.pinner.getValue();
            Intrinsics.checkNotNullParameter(pinner, "certificatePinner");
            clientBuilder.certificatePinner(pinner);
            PinnerConfig.applyTrust(clientBuilder);
            // Read and write timeouts are raised to three minutes each, while the connect timeout
            // stays at OkHttp's default.
            clientBuilder.readTimeout(3L, TimeUnit.MINUTES);
            clientBuilder.writeTimeout(3L, TimeUnit.MINUTES);
            OkHttpClient client = clientBuilder.build();
            // Retrofit resolves relative endpoint paths against the base URL and rejects a base
            // whose last path segment is not empty.
            return new Retrofit.Builder().client(client).baseUrl(baseUrl)
                  .addConverterFactory(GsonConverterFactory.create(gson)).build();
         }
         // The Retrofit instance is the shared kind 2 singleton.
         Retrofit retrofit = (Retrofit) component.retrofitChatProvider.get();
         Intrinsics.checkNotNullParameter(retrofit, "retrofitChat");
         // create returns a dynamic proxy that implements ConversationApi and sends its requests
         // through the shared client.
         Object service = retrofit.create(ConversationApi.class);
         Intrinsics.checkNotNullExpressionValue(service, "retrofitChat.create(ChatService::class.java)");
         return (ConversationApi) service;
      }
      // The database needs the application context from the Hilt module, and a null context fails
      // here instead of inside the builder.
      Context context = component.module.applicationContext;
      if (context == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      persistence.DatabaseBuilder databaseBuilder = new persistence.DatabaseBuilder(context, Db.class, "db");
      databaseBuilder.requireMigration = false;
      databaseBuilder.allowDestructiveMigrationOnDowngrade = true;
      return (Db) databaseBuilder.build();
   }
}
