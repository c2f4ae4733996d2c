/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package app.download.spi;

public interface Cacheable {

}
