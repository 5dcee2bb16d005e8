/*
 * Checks BoundedQueue eviction. Once past its capacity, the queue drops its oldest element and
 * passes it to the listener. It ignores null, and its snapshots do not change with later adds.
 */
package com.didichuxing.tracklib.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class BoundedQueueTest {

    @Test(timeout = 5000)
    public void evictsTheOldestPastCapacityAndTellsItsListener() {
        List<Integer> evicted = new ArrayList<>();
        BoundedQueue<Integer> queue = new BoundedQueue<>(2, evicted::add);
        queue.add(1);
        // The null is not stored. If it were, it would be evicted between 1 and 2, and evicted
        // would read 1, null, 2.
        queue.add(null);
        queue.add(2);
        queue.add(3);
        List<Integer> snapshot = queue.snapshot();
        queue.add(4);

        assertEquals(List.of(1, 2), evicted);
        assertEquals(List.of(2, 3), snapshot);
        assertEquals(3, (int) queue.peekHead());
        assertEquals(4, (int) queue.peekTail());
        assertEquals(List.of(3, 4), queue.drainAll());
        assertEquals(0, queue.size());

        // Capacity 0 still keeps the newest element. Adding 6 evicts 5, so evicted gains only 5
        // and the snapshot holds just 6.
        BoundedQueue<Integer> noCapacity = new BoundedQueue<>(0, evicted::add);
        noCapacity.add(5);
        noCapacity.add(6);
        assertEquals(List.of(1, 2, 5), evicted);
        assertEquals(List.of(6), noCapacity.snapshot());
    }
}
