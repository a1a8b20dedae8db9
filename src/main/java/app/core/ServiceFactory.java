package app.core;

import ai.axon.db.Db;

import android.content.Context;

import app.chat.async.ConversationApi;
import app.navigation.AdConfig;
import app.navigation.PinnerConfig;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import d8.BuiltInConverters;
import d8.OptionalConverterFactory;
import d8.Platform;
import d8.Retrofit;

import e8.GsonConverterFactory;

import g6.Provider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import m7.CertificatePinner;
import m7.HttpUrl;
import m7.OkHttpClient;

/** Kind 0 provides the database, 1 the chat service, 2 the chat Retrofit instance. */
public final class ServiceFactory implements Provider {
   public final AppComponent component;
   public final int kind;

   public ServiceFactory(AppComponent component, int kind) {
      this.component = component;
      this.kind = kind;
   }

   /**
    * Builds a new object on every call. AppComponent wraps each kind in DoubleCheck, so each kind
    * is still built only once per component. Any kind other than 0, 1 or 2 ends in AssertionError.
    */
   @Override
   public final Object get() {
      AppComponent component = this.component;
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            if (kind != 2) {
               throw new AssertionError(kind);
            }
            String host = (String) AdConfig.host.getValue();
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("https://");
            urlBuilder.append(host);
            urlBuilder.append('/');
            String baseUrl = urlBuilder.toString();
            if (baseUrl == null) {
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.i = true;
            Gson gson = gsonBuilder.create();
            Platform platform = Platform.PLATFORM;
            ArrayList converterFactories = new ArrayList();
            ArrayList callAdapterFactories = new ArrayList();
            converterFactories.add(new GsonConverterFactory(gson));
            m7.w_2 urlParser = new m7.w_2();
            urlParser.d(null, baseUrl);
            HttpUrl httpUrl = urlParser.a();
            List pathSegments = httpUrl.pathSegments;
            // Retrofit resolves relative endpoint paths against the base URL. A base whose last
            // path segment is not empty would lose that segment, so it is rejected here.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
               throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            m7.d0_2 clientBuilder = new m7.d0_2();
            CertificatePinner pinner = (CertificatePinner) PinnerConfig.pinner.getValue();
            l2.b_2.o(pinner, "certificatePinner");
            // D is cleared only when the pinner is a different one. Setting the same pinner again
            // keeps it.
            if (!l2.b_2.b(pinner, clientBuilder.v)) {
               clientBuilder.D = null;
            }
            clientBuilder.v = pinner;
            TimeUnit unit = TimeUnit.MINUTES;
            l2.b_2.o(unit, "unit");
            // Both values are set to three minutes, so slow chat responses have that long before
            // the client gives up.
            clientBuilder.z = n7.i_2.b(3L, unit);
            clientBuilder.A = n7.i_2.b(3L, unit);
            OkHttpClient client = new OkHttpClient(clientBuilder);
            Executor executor = platform.defaultCallbackExecutor();
            ArrayList adapterFactories = new ArrayList(callAdapterFactories);
            d8.s_2 executorFactory = new d8.s_2(executor);
            // java8 is 0 or 1 so it can size the converter list. With Java 8 types there are three
            // converters: built-ins, Gson and Optional; without them there are two.
            int java8 = platform.hasJava8Types ? 1 : 0;
            // Factory order matters: user adapter factories (none here) come first, and the
            // executor-backed factory always comes last.
            adapterFactories.addAll(java8 != 0 ? Arrays.asList(new d8.i_2[]{d8.o_2.a, executorFactory})
                  : Collections.singletonList(executorFactory));
            ArrayList converters = new ArrayList(converterFactories.size() + 1 + java8);
            // Built-in converters go first so they claim their own types before Gson does. The
            // Optional converter is added only when the platform has Java 8 types.
            converters.add(new BuiltInConverters());
            converters.addAll(converterFactories);
            converters.addAll(java8 != 0 ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                  : Collections.emptyList());
            return new Retrofit(client, httpUrl, Collections.unmodifiableList(converters),
                  Collections.unmodifiableList(adapterFactories), executor);
         }
         // Follows the same steps as Retrofit.create: check the interface, optionally parse its
         // methods, then return a proxy. The Retrofit instance is the shared kind 2 singleton.
         Retrofit retrofit = (Retrofit) component.retrofitChatProvider.get();
         l2.b_2.o(retrofit, "retrofitChat");
         if (!ConversationApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
         }
         ArrayDeque queue = new ArrayDeque(1);
         queue.add(ConversationApi.class);
         // Breadth-first walk over ConversationApi and every interface it extends. A type
         // parameter anywhere in that hierarchy is rejected, and the message names the root
         // interface.
         while (!queue.isEmpty()) {
            Class candidate = (Class) queue.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
               StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
               message.append(candidate.getName());
               if (candidate != ConversationApi.class) {
                  message.append(" which is an interface of ");
                  message.append(ConversationApi.class.getName());
               }
               throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(queue, candidate.getInterfaces());
         }
         // With eager validation, every declared method is parsed now, so a bad declaration fails
         // at creation rather than on first call. Static methods are skipped, and default methods
         // are skipped too when Java 8 types are present.
         if (retrofit.validateEagerly) {
            Platform platform = Platform.PLATFORM;
            for (Method method : ConversationApi.class.getDeclaredMethods()) {
               if ((platform.hasJava8Types && method.isDefault() ? 1 : 0) == 0
                     && !Modifier.isStatic(method.getModifiers())) {
                  retrofit.loadServiceMethod(method);
               }
            }
         }
         Object service = Proxy.newProxyInstance(ConversationApi.class.getClassLoader(),
               new Class[]{ConversationApi.class}, new d8.x0_2(retrofit));
         l2.b_2.n(service, "retrofitChat.create(ChatService::class.java)");
         return (ConversationApi) service;
      }
      // A missing application context fails here, before any database is built.
      Context context = component.module.applicationContext;
      if (context == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      m2.x_2 databaseBuilder = com.bumptech.glide.d_2.u(context, Db.class, "db");
      databaseBuilder.l = false;
      databaseBuilder.m = true;
      return (Db) databaseBuilder.b();
   }
}
