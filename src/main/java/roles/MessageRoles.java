/*
 * A type is used as the index, so type 0 gives system and 2 gives user; a type outside 0 to 2
 * throws ArrayIndexOutOfBoundsException.
 */
package roles;

/** Request role of each message type (entity.ChatEntry.type 0, 1, 2). */
public final class MessageRoles {
   public static final String[] NAMES = {"system", "assistant", "user"};

   private MessageRoles() {
   }
}
