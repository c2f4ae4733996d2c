/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package app.download.spi;

public interface Restorable {



}
