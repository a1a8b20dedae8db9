/*
 * Builds the two chat view models on request. The history model needs only a repository over the
 * database's chat DAO. The chat model also wraps the shared chat API in a remote source and a
 * TaggedHolder.
 */
package app.core;

import ai.axon.db.Db;
import ai.axon.ui.chat.ChatHistoryViewModel;
import ai.axon.ui.chat.ChatViewModel;

import app.chat.async.ConversationApi;
import app.ui.util.TaggedHolder;

import data.ChatDao;
import data.ChatHistoryRepository;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/** Kind 0 provides the chat history view model, 1 the chat view model. */
public final class ViewModelFactory implements Provider {
   public final ViewModelComponent component;
   public final int kind;

   public ViewModelFactory(ViewModelComponent component, int kind) {
      this.component = component;
      this.kind = kind;
   }

   @Override
   public final Object get() {
      ViewModelComponent component = this.component;
      int kind = this.kind;
      // Any kind other than 0 or 1 raises an AssertionError carrying the value.
      if (kind != 0) {
         if (kind != 1) {
            throw new AssertionError(kind);
         }
         ConversationApi api = (ConversationApi) component.appComponent.chatServiceProvider.get();
         ChatRemoteSource remoteSource = new ChatRemoteSource(api);
         TaggedHolder holder = new TaggedHolder(remoteSource);
         // The database and API come from DoubleCheck providers, so view models share the same
         // instances while each one gets a new repository.
         Db db = (Db) component.appComponent.dbProvider.get();
         Intrinsics.checkNotNullParameter(db, "db");
         ChatDao dao = db.chatDao();
         // A null DAO fails here with the provision message rather than later inside the
         // repository.
         if (dao == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
         }
         ChatHistoryRepository repository = new ChatHistoryRepository(dao);
         return new ChatViewModel(holder, repository);
      }
      Db db = (Db) component.appComponent.dbProvider.get();
      Intrinsics.checkNotNullParameter(db, "db");
      ChatDao dao = db.chatDao();
      if (dao == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      ChatHistoryRepository repository = new ChatHistoryRepository(dao);
      return new ChatHistoryViewModel(repository);
   }
}
