/*
 * Configures TLS for OkHttp clients from two system properties. pinner builds a CertificatePinner
 * for the chat host from a comma-separated pin list. applyTrust replaces a builder's trust with
 * one certificate file. Both read their properties each time they are called, and pinner caches
 * nothing even though isInitialized reports true.
 */
package app.navigation;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;

import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * TLS settings of the chat client. The original pinned the chat host's certificate with values it
 * kept hidden; here the pins are a setting (axon.certificatePins, comma-separated "sha256/..."),
 * none by default. axon.trustCert names a certificate file (PEM or DER) that the client trusts
 * instead of the system's CAs, so a loopback stand-in with a key made at start can be reached.
 */
public final class PinnerConfig {
   public static final Lazy<CertificatePinner> pinner = new Lazy<CertificatePinner>() {
      @Override
      public CertificatePinner getValue() {
         // Read on every getValue, so each call builds a new pinner.
         String pins = System.getProperty("axon.certificatePins", "");
         if (pins.isEmpty()) {
            // With no pins set, the default pinner is returned, and it holds no pins.
            return CertificatePinner.DEFAULT;
         }
         // Building a full URL and taking host() strips any port, so a host setting "h:8443"
         // yields "h", the name pins are matched against. An empty or malformed host setting makes
         // HttpUrl.get throw.
         String hostname = HttpUrl.get("https://" + AdConfig.host.getValue() + "/").host();
         // Every pin applies to that one host. Each pin must start with a hash prefix such as
         // "sha256/" or add throws, and split keeps spaces, so "a, b" passes " b" with its leading
         // space.
         return new CertificatePinner.Builder().add(hostname, pins.split(",")).build();
      }

      @Override
      public boolean isInitialized() {
         return true;
      }
   };

   private PinnerConfig() {
   }

   /** Makes the client trust only the axon.trustCert certificate when that setting is set. */
   public static void applyTrust(OkHttpClient.Builder builder) {
      // With no path set, the builder's trust is left exactly as it was.
      String path = System.getProperty("axon.trustCert", "");
      if (path.isEmpty()) {
         return;
      }
      try (InputStream in = Files.newInputStream(Paths.get(path))) {
         // Loading with null makes an empty in-memory store. Once the file's certificate is added,
         // it is the only certificate this client trusts, and system CAs no longer count.
         KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
         store.load(null, null);
         // The X.509 factory accepts PEM or DER input. Only the first certificate in the file is
         // read.
         store.setCertificateEntry("trusted", CertificateFactory.getInstance("X.509").generateCertificate(in));
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init(store);
         // The default factory gives one X509TrustManager, taken as the first array element.
         X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
         SSLContext context = SSLContext.getInstance("TLS");
         // With null key managers the client presents no certificate of its own; a null random
         // source uses the default.
         context.init(null, new TrustManager[]{trustManager}, null);
         // The trust manager is passed along with the socket factory, as OkHttp needs it to check
         // certificate chains.
         builder.sslSocketFactory(context.getSocketFactory(), trustManager);
      } catch (IOException | GeneralSecurityException e) {
         // A read or parse failure becomes an unchecked exception naming the path. Client setup
         // then stops instead of falling back to system trust.
         throw new IllegalStateException("Cannot load axon.trustCert " + path, e);
      }
   }
}
