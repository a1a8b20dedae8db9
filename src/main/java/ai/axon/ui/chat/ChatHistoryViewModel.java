package ai.axon.ui.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.e0_2;

import data.ChatHistoryRepository;

/**
 * Keeps the repository. A new chats holder is created for each view model instance.
 */
public final class ChatHistoryViewModel extends ViewModel {

    public final e0_2 chats;
    public final ChatHistoryRepository repository;

    public ChatHistoryViewModel(ChatHistoryRepository repository) {
        this.repository = repository;
        this.chats = new e0_2();
    }
}
