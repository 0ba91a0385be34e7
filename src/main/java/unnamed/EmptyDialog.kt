/*
 * Open subclass of BaseDialog that adds no members of its own.
 */
package unnamed

internal open class EmptyDialog : BaseDialog() {

}
