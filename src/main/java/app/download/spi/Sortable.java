/*
 * Empty marker interface; implementing it requires no methods.
 */
package app.download.spi;

public interface Sortable {



}
