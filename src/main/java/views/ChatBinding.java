/*
 * Holds direct references to the chat screen's views, so code reads fields instead of calling
 * findViewById; every field is final and set once in the constructor. The typing indicator is a
 * nested binding. The constructor takes a single EditText and stores it in both input and
 * messageInput.
 */
package views;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import widgets.TypingIndicatorBinding;

/** Views of layout/activity_chat. input and messageInput are the message box. */
public final class ChatBinding {
    public final ConstraintLayout root;
    public final TypingIndicatorBinding typingIndicator;
    public final LinearLayout currentEventLayout;
    public final EditText input;
    public final EditText messageInput;
    public final RecyclerView recycler;
    public final FrameLayout sendButton;
    /** The "... is typing" text of the typing indicator. */
    public final TextView typingText;
    public final MaterialToolbar toolbar;
    public final FrameLayout voicePromptButton;

    public ChatBinding(ConstraintLayout root, TypingIndicatorBinding typingIndicator, LinearLayout currentEventLayout,
            EditText input, RecyclerView recycler, FrameLayout sendButton, TextView typingText,
            MaterialToolbar toolbar, FrameLayout voicePromptButton) {
        this.root = root;
        this.typingIndicator = typingIndicator;
        this.currentEventLayout = currentEventLayout;
        this.input = input;
        // This is the same object as input, so text set through either field shows in both; there
        // is no separate constructor parameter for it.
        this.messageInput = input;
        this.recycler = recycler;
        this.sendButton = sendButton;
        this.typingText = typingText;
        this.toolbar = toolbar;
        this.voicePromptButton = voicePromptButton;
    }
}
