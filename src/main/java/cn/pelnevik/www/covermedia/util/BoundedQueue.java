/*
 * Wraps a LinkedList as a Queue whose offer keeps at most capacity elements by dropping the oldest
 * head before adding. Every other method delegates straight to the list, so add and addAll append
 * without eviction, and size reports no more than capacity.
 */
package cn.pelnevik.www.covermedia.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Queue;

public class BoundedQueue<E> implements Queue<E> {

    /**
     * Package-private, so classes in this package can reach the backing list directly.
     */
    Queue<E> queue = new LinkedList<E>();
    private int capacity;

    public BoundedQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public boolean add(E object) {
        return queue.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return queue.addAll(collection);
    }

    @Override
    public void clear() {
        queue.clear();
    }

    @Override
    public boolean contains(Object object) {
        return queue.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return queue.containsAll(collection);
    }

    @Override
    public E element() {
        return queue.element();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        return queue.iterator();
    }

    @Override
    public boolean offer(E object) {
        // With capacity 3 holding a, b, c, offer(d) first polls a, leaving b, c, d.
        if (queue.size() >= capacity) {
            queue.poll();
        }
        return queue.offer(object);
    }

    @Override
    public E peek() {
        return queue.peek();
    }

    @Override
    public E poll() {
        return queue.poll();
    }

    @Override
    public E remove() {
        return queue.remove();
    }

    @Override
    public boolean remove(Object object) {
        return queue.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return queue.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return queue.retainAll(collection);
    }

    @Override
    public int size() {
        // Returns the smaller of the list size and capacity: with capacity 10 and 12 elements
        // appended through add, it reports 10.
        return capacity > queue.size() ? queue.size() : capacity;
    }

    @Override
    public Object[] toArray() {
        return queue.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return queue.toArray(array);
    }

}
