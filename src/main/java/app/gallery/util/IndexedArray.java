package app.gallery.util;

/**
 * Generic contract for making a T of a given size, finding an object's index and reporting a size.
 */
public interface IndexedArray<T> {

    T newArray(int size);

    int indexOf(T obj);

    int size();
}
