/*
 * Opens a java.net.URL stream for a string address through a shared singleton; the caller owns and
 * must close the returned stream.
 */
package app.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens an input stream for a URL.
 */
public final class UrlStreamFetcher implements com.ironsource.sdk.utils.a.a_2 {

  public static final UrlStreamFetcher instance = new UrlStreamFetcher();

  @Override
  public final InputStream a(String url) throws IOException {
    Intrinsics.checkNotNullParameter(url, "url");
    // A malformed address or a failed connection surfaces as an IOException.
    InputStream stream = new URL(url).openStream();
    Intrinsics.checkNotNullExpressionValue(stream, "URL(url).openStream()");
    return stream;
  }

}
