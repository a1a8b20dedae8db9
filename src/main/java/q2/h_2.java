/*
 * Declares two no-argument methods returning Object; implementers supply all the behaviour.
 */
package q2;

/** An object two property lambdas read (library leftover). */
public interface h_2 {
    Object S();

    Object E();
}
