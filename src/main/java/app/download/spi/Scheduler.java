/*
 * Declares no methods; implementers gain only the type itself.
 */
package app.download.spi;

public interface Scheduler {



}
