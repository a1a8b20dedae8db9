/*
 * One listener per clickable explore view, told apart by index. Index 0 opens the paywall with the
 * source tag explore_page. Every other index reads a title and a prompt from two parallel string
 * arrays and opens a chat with them.
 */
package listeners;

import ai.axon.ui.explore.ExplorePageFragment;

import android.content.res.Resources;
import android.view.View;

import billing.BillingManager;

import chatgpt.axon.R;

import model.Chat;

/**
 * Clicks of the explore page: index 0 is the premium card (opens the paywall), 1 to 9 the tiles
 * in row-major order (open the chat with that tile's prompt).
 */
public final class ClickListener implements View.OnClickListener {
    public final ExplorePageFragment fragment;
    public final int index;

    public ClickListener(ExplorePageFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            BillingManager.openPaywall(fragment.getActivity(), "explore_page");
            return;
        }
        Resources res = fragment.getResources();
        // index minus 1 picks the entry, so tile 1 reads entry 0 and tile 9 reads entry 8. Each
        // array needs at least index entries, or an ArrayIndexOutOfBoundsException is thrown.
        String title = res.getStringArray(R.array.explore_titles)[index - 1];
        String prompt = res.getStringArray(R.array.explore_prompts)[index - 1];
        fragment.openChatActivity(new Chat(title, prompt));
    }
}
