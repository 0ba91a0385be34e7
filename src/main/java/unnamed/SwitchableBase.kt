/*
 * BasePreference subclass with a mutable enabled flag that starts as true.
 */
package unnamed

public abstract class SwitchableBase : BasePreference()
{
    public var enabled: Boolean = true
}
