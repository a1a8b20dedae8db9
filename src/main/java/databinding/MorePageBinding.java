/*
 * Holds the More page's views as final fields, set once by the constructor in the order given.
 * There is no lookup, null check or validation here, so a null argument is stored as null.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout/fragment_more_page. */
public final class MorePageBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView premiumImage;
    public final TextView premiumVersion;
    public final AppCompatImageView searchImage;
    public final TextView textClearChatHistory;
    public final TextView textJoinOurTelegram;
    public final TextView textManageSubscriptions;
    public final TextView textPrivacyPolicy;
    public final TextView textSelectLanguage;
    public final TextView textTermsOfUse;
    public final TextView textTurnOffAds;

    /**
     * Seven parameters are TextViews and two are AppCompatImageViews, so swapping two of the same
     * type compiles without error. The wrong view would then be bound to a row, and only the
     * parameter order prevents that.
     */
    public MorePageBinding(ConstraintLayout root, AppCompatImageView premiumImage, TextView premiumVersion,
            AppCompatImageView searchImage, TextView textClearChatHistory, TextView textJoinOurTelegram,
            TextView textManageSubscriptions, TextView textPrivacyPolicy, TextView textSelectLanguage,
            TextView textTermsOfUse, TextView textTurnOffAds) {
        this.root = root;
        this.premiumImage = premiumImage;
        this.premiumVersion = premiumVersion;
        this.searchImage = searchImage;
        this.textClearChatHistory = textClearChatHistory;
        this.textJoinOurTelegram = textJoinOurTelegram;
        this.textManageSubscriptions = textManageSubscriptions;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textSelectLanguage = textSelectLanguage;
        this.textTermsOfUse = textTermsOfUse;
        this.textTurnOffAds = textTurnOffAds;
    }
}
