package app.download.spi;

/**
 * Maps an integer status to a name, a label and a message.
 */
public interface StatusText {
    String nameOf(int status);
    String labelOf(int status);
    String messageOf(int status);
}
