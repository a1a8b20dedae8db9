package ai.axon.ui.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import chatmodel.ChatPost;

import com.bumptech.glide.d_2;

import data.ChatHistoryRepository;

import app.ui.util.TaggedHolder;

import java.util.ArrayList;

import runtime.KotlinIntrinsics;

public final class ChatViewModel extends ViewModel {

    public final TaggedHolder remoteSource;

    public final ChatHistoryRepository repository;
    public final e0_2 messages;
    public long lastMessageId;

    public ChatViewModel(TaggedHolder taggedHolder, ChatHistoryRepository repository) {
        this.remoteSource = taggedHolder;
        this.repository = repository;
        this.messages = new e0_2();
        // Starts at -1 and stays there until something assigns lastMessageId.
        this.lastMessageId = -1L;
    }

    /**
     * A null prompt is rejected before any post is built. Each call wraps one new ChatPost for the
     * prompt and passes that list to messages.
     */
    public final void sendMessage(String str) {
        KotlinIntrinsics.checkNotNullParameter(str, "prompt");
        ArrayList arrayList = d_2.S(new ChatPost[] { new ChatPost(0L, 0, 0, str, 127) });

        this.messages.f(arrayList);
    }
}
