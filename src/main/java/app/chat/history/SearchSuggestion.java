/*
 * Immutable suggestion row holding a keyword and a thumbnail, both required non-null; every
 * instance from this constructor gets keywordType 3, which the adapter draws with the search icon
 * and an inward arrow.
 */
package app.chat.history;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSuggestion {
   public final String keyword;
   public final int keywordType;
   public final String thumbnail;

   public SearchSuggestion(final String keyword, final String thumbnail) {
      Intrinsics.checkNotNullParameter(keyword, "keyword");
      com.mbridge.msdk.playercommon.a_2.r(3, "keywordType");
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      this.keyword = keyword;
      this.keywordType = 3;
      this.thumbnail = thumbnail;
   }
}
