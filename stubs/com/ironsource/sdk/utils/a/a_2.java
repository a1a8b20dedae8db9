// Stand-in for the ironSource SDK (not available here): obfuscated URL stream opener interface implemented by app.network.UrlStreamFetcher.
// Only the members this app names; written from its call sites.
package com.ironsource.sdk.utils.a;

import java.io.IOException;
import java.io.InputStream;

public interface a_2 {
    InputStream a(String url) throws IOException;
}
