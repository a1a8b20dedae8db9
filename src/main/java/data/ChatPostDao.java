/*
 * Implements ChatDao with hand-written SQL on the database's writable connection. A chat row keeps
 * its first prompt and reply, and createChat also stores them as Post rows of types 2 and 1 in the
 * same transaction. Both loaders read columns by position through try-with-resources cursors, and
 * their newest-first and oldest-first orders come from id, not from date.
 */
package data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import entities.ChatSummary;

import entity.ChatEntry;

import java.util.ArrayList;
import java.util.List;

import persistence.BaseDatabase;

/** ChatDao on the database's SQLite tables. */
public final class ChatPostDao implements ChatDao {
   public final BaseDatabase database;

   public ChatPostDao(BaseDatabase database) {
      this.database = database;
   }

   @Override
   public long insert(ChatEntry post) {
      // Uses the post's own chatId, type and text; nothing here checks that the chat exists.
      return insertPost(database.getWritableDatabase(), post.chatId, post.type, post.text);
   }

   @Override
   public long createChat(String title, String subtitle, int mode, String userPost, String systemPost) {
      SQLiteDatabase db = database.getWritableDatabase();
      // If an insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back the
      // chat row and any message already inserted.
      db.beginTransaction();
      try {
         ContentValues chat = new ContentValues();
         chat.put("title", title);
         chat.put("subtitle", subtitle);
         chat.put("mode", mode);
         chat.put("userPost", userPost);
         chat.put("systemPost", systemPost);
         chat.put("date", System.currentTimeMillis());
         long chatId = db.insertOrThrow("Chat", null, chat);
         // The prompt is inserted before the reply, so ordering by id in loadPosts returns the
         // prompt first.
         insertPost(db, chatId, 2, userPost);
         insertPost(db, chatId, 1, systemPost);
         db.setTransactionSuccessful();
         return chatId;
      } finally {
         db.endTransaction();
      }
   }

   @Override
   public List<ChatSummary> loadChats() {
      List<ChatSummary> chats = new ArrayList<>();
      // The column order in this SELECT must match the getter indexes below and the order of the
      // ChatSummary constructor.
      try (Cursor c = database.getWritableDatabase().rawQuery(
            "SELECT id, title, subtitle, mode, userPost, systemPost, date FROM Chat ORDER BY id DESC", null)) {
         while (c.moveToNext()) {
            chats.add(new ChatSummary(c.getLong(0), c.getString(1), c.getString(2), c.getInt(3), c.getString(4),
                  c.getString(5), c.getLong(6)));
         }
      }
      return chats;
   }

   @Override
   public List<ChatEntry> loadPosts(long chatId) {
      List<ChatEntry> posts = new ArrayList<>();
      try (Cursor c = database.getWritableDatabase().rawQuery(
            "SELECT id, type, chatId, text FROM Post WHERE chatId = ? ORDER BY id", new String[] {String.valueOf(chatId)})) {
         while (c.moveToNext()) {
            posts.add(new ChatEntry(c.getLong(0), c.getInt(1), c.getLong(2), c.getString(3)));
         }
      }
      return posts;
   }

   @Override
   public void clearOldChats() {
      SQLiteDatabase db = database.getWritableDatabase();
      db.beginTransaction();
      try {
         // Both deletes run in one transaction, so a failure leaves both tables unchanged.
         db.delete("Post", null, null);
         db.delete("Chat", null, null);
         db.setTransactionSuccessful();
      } finally {
         db.endTransaction();
      }
   }

   private static long insertPost(SQLiteDatabase db, long chatId, int type, String text) {
      ContentValues post = new ContentValues();
      post.put("chatId", chatId);
      post.put("type", type);
      post.put("text", text);
      // Returns the new row id; insertOrThrow throws SQLException instead of returning -1.
      return db.insertOrThrow("Post", null, post);
   }
}
