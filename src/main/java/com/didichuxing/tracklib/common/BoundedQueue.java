/*
 * Keeps a sliding window of the most recent non-null elements in a LinkedList-backed deque. Each
 * evicted element goes to an optional listener before the new element is appended. Callers read
 * the queue by peeking at either end, polling the head, draining everything into a list, or
 * copying a snapshot that leaves the queue unchanged.
 */
package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * A first-in, first-out queue of at most capacity elements. Adding to a full queue evicts the
 * oldest elements first. A capacity below 1 keeps only the newest element.
 */
public class BoundedQueue<T> {

    /**
     * Stays 0 when the constructor gets a value below 1; the eviction loop in add then empties the
     * queue before each append, which is how only the newest element survives.
     */
    private int capacity;
    private Deque<T> queue = new LinkedList<>();
    private EvictionListener<T> evictionListener;

    public BoundedQueue(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictionListener<T> evictionListener) {
        this(capacity);
        if (evictionListener != null) {
            this.evictionListener = evictionListener;
        }
    }

    public void add(T t) {
        if (t != null) {
            // 放入前，先判定容量是否即将达到限制
            while (!queue.isEmpty() && queue.size() >= capacity) {
                T evictedElement = queue.poll();
                if (evictionListener != null) {
                    evictionListener.onEvicted(evictedElement);
                }
            }
            queue.add(t);
        }
    }

    public List<T> drain() {
        final List<T> list = new ArrayList<>(queue.size());
        // add refuses nulls, so a null head only means the queue is empty, and the loop moves
        // every element into the list in head-first order.
        while (queue.peek() != null) {
            list.add(queue.poll());
        }
        return list;
    }

    public T peek() {
        return queue.peek();
    }

    public T peekLast() {
        return queue.peekLast();
    }

    public T poll() {
        return queue.pollFirst();
    }

    public void clear() {
        queue.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(queue);
    }

    public int size() {
        return queue.size();
    }

    /**
     * 清理回调
     */
    public interface EvictionListener<T> {
        void onEvicted(T expiredElement);
    }
}
