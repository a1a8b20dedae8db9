/*
 * Forwards createChat to its ChatDao and adds nothing, so the transaction and the two first
 * messages come from the DAO.
 */
package data;

/** The chat database as the view models use it. */
public final class ChatHistoryRepository {
   public final ChatDao dao;

   public ChatHistoryRepository(ChatDao dao) {
      this.dao = dao;
   }

   /** See {@link ChatDao#createChat}. */
   public final long createChat(String title, String subtitle, int mode, String userPost, String systemPost) {
      return dao.createChat(title, subtitle, mode, userPost, systemPost);
   }
}
