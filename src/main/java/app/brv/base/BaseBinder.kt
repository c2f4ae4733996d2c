/*
 * Generic abstract base class with no members, so subclasses inherit only the type parameter T.
 */
package app.brv.base

abstract class BaseBinder<T> {

}
