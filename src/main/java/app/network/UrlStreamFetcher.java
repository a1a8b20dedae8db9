package app.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import intrinsics.KotlinIntrinsics;

/**
 * Opens an input stream for a URL.
 */
public final class UrlStreamFetcher implements com.ironsource.sdk.utils.a.a_2 {

  /**
   * Shared instance; the class holds no state, so one instance serves all callers.
   */
  public static final UrlStreamFetcher instance = new UrlStreamFetcher();

  @Override
  public final InputStream a(String url) throws IOException {
    KotlinIntrinsics.checkNotNullParameter(url, "url");
    // Each call opens a new connection, and the caller must close the returned stream.
    InputStream stream = new URL(url).openStream();
    KotlinIntrinsics.checkNotNullExpressionValue(stream, "URL(url).openStream()");
    return stream;
  }

}
