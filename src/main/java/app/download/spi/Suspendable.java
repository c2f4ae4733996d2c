package app.download.spi;

/**
 * Marker interface with no members and no behavior of its own.
 */
public interface Suspendable {



}
