/*
 * Generic five-parameter function type with result R; it declares no members of its own.
 */
package unnamed

public interface Function5<P1, P2, P3, P4, P5, out R> : Function<R>
