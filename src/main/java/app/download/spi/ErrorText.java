/*
 * Maps an integer error code to a title, a summary and a hint.
 */
package app.download.spi;

public interface ErrorText {
    String titleOf(int code);
    String summaryOf(int code);
    String hintOf(int code);
}
