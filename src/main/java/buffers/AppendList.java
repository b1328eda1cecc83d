package buffers;

/**
 * RxJava's serialized-observer queue (a private nested list there): an append-only array whose
 * unused tail is null.
 */
public final class AppendList {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == items.length) {
            Object[] grown = new Object[size + (size >> 2) + 1];
            System.arraycopy(items, 0, grown, 0, size);
            items = grown;
        }
        items[size++] = item;
    }
}
