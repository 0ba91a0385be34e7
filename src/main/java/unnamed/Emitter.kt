/*
 * Abstract suspend sink; subclasses receive values one emit call at a time.
 */
package unnamed

public abstract class Emitter<T>
{
  /**
   * Emits [value].
   */
  public abstract suspend fun emit(value: T)
}
