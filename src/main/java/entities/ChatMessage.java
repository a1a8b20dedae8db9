package entities;

import entity.ChatEntry;

/** The message type entity.ChatEntry under the name the send button builds it with. */
public class ChatMessage extends ChatEntry {
   public ChatMessage(long id, int type, long chatId, String text, int mask) {
      super(id, type, chatId, text, mask);
   }
}
