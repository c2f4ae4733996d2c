package app.download.spi;

/**
 * Empty marker interface; it declares nothing for implementers to provide.
 */
public interface Traceable {

}
