package data;

import entities.ChatSummary;

import entity.ChatEntry;

import java.util.List;

/** Saved chats (table Chat) and their messages (table Post). */
public interface ChatDao {
   /** Stores a message of chat post.chatId; returns its row id. */
   long insert(ChatEntry post);

   /** Stores a chat dated now with its first prompt and reply as messages; returns the chat's id. */
   long createChat(String title, String subtitle, int mode, String userPost, String systemPost);

   /** All saved chats, newest first. */
   List<ChatSummary> loadChats();

   /** The messages of one chat, oldest first. */
   List<ChatEntry> loadPosts(long chatId);

   /** Deletes every saved chat and message. */
   void clearOldChats();
}
