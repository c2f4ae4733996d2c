/*
 * Gives list access to items: the whole list, slices, index searches from a start or within a
 * range, fixed-size chunks, and emptiness and more-items checks.
 */
package app.download.spi;

import androidx.annotation.NonNull;

import java.util.List;

public interface ItemList {
    @NonNull List<?> toList();

    boolean isEmpty();

    @NonNull List<?> subList(int start, int end);

    int indexOfFrom(int startIndex, Object value);

    int lastIndexOfRange(int startIndex, int endIndex, Object value);

    int indexOfItem(Object value);

    @NonNull List<?> chunkOf(int size);

    boolean hasMore();
}
