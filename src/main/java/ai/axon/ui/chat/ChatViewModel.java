package ai.axon.ui.chat;

import androidx.lifecycle.ViewModel;

import app.core.PublishingLiveData;
import app.ui.util.TaggedHolder;

import data.ChatHistoryRepository;

import entities.ChatSummary;

import entity.ChatEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatViewModel extends ViewModel {

    public final TaggedHolder remoteSource;

    public final ChatHistoryRepository repository;
    public final PublishingLiveData<List<ChatEntry>> messages;
    public long chatId;

    public ChatViewModel(TaggedHolder taggedHolder, ChatHistoryRepository repository) {
        this.remoteSource = taggedHolder;
        this.repository = repository;
        this.messages = new PublishingLiveData();
        // Starts at -1 (no saved chat yet) and stays there until something assigns chatId.
        this.chatId = -1L;
    }

    /**
     * A null prompt is rejected before any post is built. Each call wraps one new ChatEntry for the
     * prompt and passes that list to messages.
     */
    public final void sendMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "prompt");
        ArrayList arrayList = CollectionsKt.arrayListOf(new ChatEntry[] { new ChatEntry(0L, 0, 0, str, 127) });

        this.messages.publish(arrayList);
    }

    /** Shows a saved chat opened from search: its messages below the intro text. */
    public final void runIntro(ChatSummary chat, String introText) {
        List<ChatEntry> list = new ArrayList<>(this.repository.dao.loadPosts(chat.id));
        list.add(0, new ChatEntry(0L, 0, chat.id, introText));
        Collections.reverse(list);
        this.chatId = chat.id;
        this.messages.publish(list);
    }
}
