/*
 * Declares three no-argument methods returning Object; implementers supply all the behaviour.
 */
package q2;

/** An object three property lambdas read (library leftover). */
public interface b_2 {
    Object C();

    Object v0();

    Object N();
}
