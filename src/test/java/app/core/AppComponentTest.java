/*
 * Robolectric tests of how AppComponent supplies ChatActivity's view models: both share the
 * component's single database and chat service, and chats written through the repository are read
 * back newest first, are still there for a newly built component and are removed by clearing.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ai.axon.ui.chat.ChatActivity;
import ai.axon.ui.chat.ChatHistoryViewModel;
import ai.axon.ui.chat.ChatViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.chat.async.LoadChatHistoryKt;

import data.ChatPostDao;

import entities.ChatSummary;

import entity.ChatEntry;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        server.ChatServerStub.start();
    }

    @Test
    public void activityViewModelsComeFromTheAppComponentWithOneDatabase() {
        // create() alone is enough to build the view model; no start or resume is needed.
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).create().get();
        ChatViewModel chat = activity.getViewModel();
        ChatHistoryViewModel history = new ViewModelProvider(activity).get(ChatHistoryViewModel.class);
        AppComponent app = (AppComponent) ((HiltApplication) activity.getApplication()).generatedComponent();
        // assertSame checks identity, so both DAOs must hold the very database object the provider
        // returns.
        assertSame(app.dbProvider.get(), ((ChatPostDao) chat.repository.dao).database);
        assertSame(app.dbProvider.get(), ((ChatPostDao) history.repository.dao).database);
        assertSame(app.chatServiceProvider.get(), ((ChatRemoteSource) chat.remoteSource.first).impl);
        // A second call returns the same view model instead of a new one.
        assertSame(chat, activity.getViewModel());
    }

    @Test
    public void chatsReadBackInOrderAfterARestartAndClearingEmptiesThem() {
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).create().get();
        ChatViewModel chat = activity.getViewModel();
        ChatHistoryViewModel history = new ViewModelProvider(activity).get(ChatHistoryViewModel.class);
        long first = chat.repository.createChat("Hi", "there", 0, "question", "answer");
        long second = chat.repository.createChat("Other", "chat", 0, "q2", "a2");
        // History lists newest first, second then first, and the returned list is the same object
        // placed in history.chats.
        List<ChatSummary> chats = LoadChatHistoryKt.loadChatHistory(history);
        assertEquals(second, chats.get(0).id);
        assertEquals(first, chats.get(1).id);
        assertSame(chats, history.chats.getValue());

        // Opening the older chat loads its answer, its question and the intro, and makes it the
        // current chatId.
        chat.runIntro(chats.get(1), "intro");
        List<ChatEntry> posts = chat.messages.getValue();
        assertEquals(3, posts.size());
        assertEquals("answer", posts.get(0).text);
        assertEquals("question", posts.get(1).text);
        assertEquals(first, chat.chatId);
        // A component built anew from the application reads the same two chats back through its
        // database provider, so they were persisted.
        AppComponent restarted = (AppComponent) new ChatRemoteSource(activity.getApplication(), 2).get();
        assertEquals(2, ((ai.axon.db.Db) restarted.dbProvider.get()).chatDao().loadChats().size());

        // Clearing removes both the chat summaries and their posts.
        chat.repository.dao.clearOldChats();
        assertTrue(LoadChatHistoryKt.loadChatHistory(history).isEmpty());
        assertTrue(chat.repository.dao.loadPosts(first).isEmpty());
    }
}
