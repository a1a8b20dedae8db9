/*
 * Immutable value for one Chat row, with one field per column in the order the table declares
 * them. Nothing is checked here, so null strings are stored even though the columns are NOT NULL.
 */
package entities;

/**
 * A saved chat (a row of table Chat): its search label is title and subtitle, its history cell
 * shows userPost, systemPost and date (epoch milliseconds); its messages are the Post rows with
 * its id.
 */
public final class ChatSummary {
   public final long id;
   public final String title;
   public final String subtitle;
   /**
    * mode is kept as a raw int with no range check.
    */
   public final int mode;
   public final String userPost;
   public final String systemPost;
   public final long date;

   public ChatSummary(long id, String title, String subtitle, int mode, String userPost, String systemPost, long date) {
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.mode = mode;
      this.userPost = userPost;
      this.systemPost = systemPost;
      this.date = date;
   }
}
