/*
 * Holds the chat page's views as final fields, filled once by the constructor with no lookup or
 * validation. The constructor takes eight views but fills nine fields, because one view is stored
 * under two names.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** Views of layout/fragment_chat_page. emptyText is the history title (chat_history_title). */
public final class FragmentChatPageBinding {
    public final ConstraintLayout root;
    public final MaterialCardView chatBaseFc;
    public final TextView chatHistoryTitle;
    public final TextView emptyText;
    public final AppCompatImageView premiumImageFc;
    public final TextView premiumVersionFc;
    public final RecyclerView recyclerHistory;
    public final AppCompatImageView searchImageFc;
    public final FrameLayout voicePromptFc;

    /**
     * Argument order is the only guard here. Two AppCompatImageViews and three TextViews share
     * types, so swapped arguments compile and bind the wrong views.
     */
    public FragmentChatPageBinding(ConstraintLayout root, MaterialCardView chatBaseFc, TextView chatHistoryTitle,
            AppCompatImageView premiumImageFc, TextView premiumVersionFc, RecyclerView recyclerHistory,
            AppCompatImageView searchImageFc, FrameLayout voicePromptFc) {
        this.root = root;
        this.chatBaseFc = chatBaseFc;
        this.chatHistoryTitle = chatHistoryTitle;
        // emptyText has no parameter of its own; it is the very same TextView as chatHistoryTitle.
        // Changing its text or visibility therefore changes the history title too.
        this.emptyText = chatHistoryTitle;
        this.premiumImageFc = premiumImageFc;
        this.premiumVersionFc = premiumVersionFc;
        this.recyclerHistory = recyclerHistory;
        this.searchImageFc = searchImageFc;
        this.voicePromptFc = voicePromptFc;
    }
}
