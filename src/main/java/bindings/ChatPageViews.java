/*
 * Lets one holder serve two layouts by giving each constructor position several names. The first
 * view fills root, panelLayout and searchPanel, the second fills closeButton and messageView, and
 * the fourth fills searchText and progressBar. A caller reads the name that fits the layout it
 * inflated; a search-panel name read on the limit-prompt binding returns that layout's view at the
 * same position. The seven views must be passed in the order the field comments give.
 */
package bindings;

import android.view.View;

/**
 * Binding of two layouts with seven views each: the search panel (layout/search_panel) and
 * layout/limit_reached_prompt. Each field names the view at that place in either layout.
 */
public final class ChatPageViews {
    public final View root;
    /** search panel: the panel itself; limit prompt: the root. */
    public final View panelLayout;
    public final View searchPanel;
    /** sp_back / explanation_text. */
    public final View closeButton;
    public final View messageView;
    /** the panel again / mascot. */
    public final View third;
    /** sp_search_text / progress_ad_loading. */
    public final View searchText;
    public final View progressBar;
    /** sp_suggestions / title. */
    public final View suggestionsList;
    /** sp_voice_search / upgrade. */
    public final View voiceButton;
    /** sp_voice_search_holder / watch_ads. */
    public final View voiceHolder;

    public ChatPageViews(View root, View second, View third, View fourth, View fifth, View sixth, View seventh) {
        this.root = root;
        this.panelLayout = root;
        this.searchPanel = root;
        this.closeButton = second;
        this.messageView = second;
        this.third = third;
        this.searchText = fourth;
        this.progressBar = fourth;
        this.suggestionsList = fifth;
        this.voiceButton = sixth;
        this.voiceHolder = seventh;
    }
}
