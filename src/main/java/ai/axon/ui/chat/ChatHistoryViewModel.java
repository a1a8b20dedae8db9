/*
 * View model that keeps a chat history repository and a new publishing stream for chats.
 */
package ai.axon.ui.chat;

import androidx.lifecycle.ViewModel;

import app.core.PublishingLiveData;

import data.ChatHistoryRepository;

public final class ChatHistoryViewModel extends ViewModel {

    public final PublishingLiveData chats;
    public final ChatHistoryRepository repository;

    public ChatHistoryViewModel(ChatHistoryRepository repository) {
        this.repository = repository;
        this.chats = new PublishingLiveData();
    }
}
