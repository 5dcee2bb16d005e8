package com.didichuxing.tracklib.core;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * Bounded FIFO queue with optional eviction notifications.
 *
 * @param <T> element type held by the queue
 */
public class BoundedQueue<T> {

    /** Callback fired when the oldest element is dropped to keep capacity. */
    public interface EvictionListener<T> {
        void onEvicted(T value);
    }

    private int capacity; // 容量
    private Deque<T> items = new LinkedList<T>(); // 底层队列
    private EvictionListener<T> listener;

    /**
     * capacity keeps its default of 0 when the argument is not positive.
     */
    public BoundedQueue(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictionListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.listener = listener;
        }
    }

    /**
     * 添加一个元素
     * @param value 要添加的元素
     */
    public void add(T value) {
        // Null values are dropped. Because the queue never holds null, a null from poll always
        // means it is empty.
        if (value == null) {
            return;
        }
        // 如果超过限制，弹出
        // With a capacity of 0 the loop stops once the queue is empty, so only the new value is kept.
        while (!items.isEmpty() && items.size() >= this.capacity) {
            // Evicts oldest first. With capacity 3 and three items held, one pass removes the
            // oldest and reports it to the listener before the new value is added.
            T evicted = items.poll();
            if (this.listener != null) {
                this.listener.onEvicted(evicted);
            }
        }
        items.add(value);
    }

    /**
     * Removes and returns every element, emptying the queue in insertion order.
     * @return all elements collected at call time
     */
    public List<T> drainAll() {
        List<T> drained = new ArrayList<T>(items.size());
        while (true) {
            T value = items.poll();
            // poll returns null only once the queue is empty, since add never stores null.
            if (value != null) {
                drained.add(value);
            } else {
                break;
            }
        }
        return drained;
    }

    /**
     * Peeks the earliest added value
     */
    public T peekHead() {
        return items.peek();
    }

    /**
     * Peeks the latest added value
     */
    public T peekTail() {
        return items.peekLast();
    }

    /**
     * 取出第一个值
     */
    public T pollHead() {
        return items.pollFirst();
    }

    /**
     * 清空队列
     */
    public void clear() {
        items.clear();
    }

    /**
     * Returns a copy, so later adds or drains leave the returned list unchanged.
     */
    public List<T> snapshot() {
        return new ArrayList<T>(items);
    }

    /**
     * Returns the number of elements in the queue
     */
    public int size() {
        return items.size();
    }

}
