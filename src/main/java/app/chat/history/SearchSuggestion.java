package app.chat.history;

import intrinsics.KotlinIntrinsics;

public final class SearchSuggestion {
   public final String keyword;
   public final int keywordType;
   public final String thumbnail;

   public SearchSuggestion(final String keyword, final String thumbnail) {
      KotlinIntrinsics.checkNotNullParameter(keyword, "keyword");
      com.mbridge.msdk.playercommon.a_2.r(3, "keywordType");
      KotlinIntrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      this.keyword = keyword;
      // Always 3, which the adapter shows with the search icon and the inward arrow.
      this.keywordType = 3;
      this.thumbnail = thumbnail;
   }
}
