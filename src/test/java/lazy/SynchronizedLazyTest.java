/*
 * Checks SynchronizedLazy from two sides. Under overlapping first reads the initializer runs
 * exactly once and every reader gets that one result. After Java serialization the copy already
 * holds the computed value. In each test a counter inside the initializer counts its runs and tags
 * the value, so "v1" means the first and only run.
 */
package lazy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

import org.junit.Test;

public class SynchronizedLazyTest {

    @Test
    public void concurrentFirstReadsComputeTheValueOnce() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy<String> lazy = new SynchronizedLazy<>(() -> {
            // The sleep keeps the first computation running while the other threads arrive, so any
            // reader that got past the lock would show up as a second run.
            try { Thread.sleep(50); } catch (InterruptedException ignored) {}
            return "v" + runs.incrementAndGet();
        }, null);
        // All eight threads block on this latch until every one has started, which makes their
        // first reads overlap.
        CountDownLatch start = new CountDownLatch(1);
        List<String> seen = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int n = 0; n < 8; n++) {
            Thread t = new Thread(() -> {
                try { start.await(); } catch (InterruptedException ignored) {}
                String v = lazy.getValue();
                // seen is a plain ArrayList, so adds from several threads are guarded by its own
                // monitor.
                synchronized (seen) { seen.add(v); }
            });
            t.start();
            threads.add(t);
        }
        start.countDown();
        for (Thread t : threads) t.join();
        assertEquals(1, runs.get());
        assertEquals(8, seen.size());
        for (String v : seen) assertEquals("v1", v);
    }

    @Test
    public void serialisingKeepsTheComputedValue() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        SynchronizedLazy<String> lazy = new SynchronizedLazy<>(() -> "v" + runs.incrementAndGet(), null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The lazy is written before any read, yet the copy reports initialized with "v1" and the
        // counter stays 1, so writing it ran the initializer once and the original reuses that
        // value.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(lazy); }
        Lazy<?> read = (Lazy<?>) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(read.isInitialized());
        assertEquals("v1", read.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals(1, runs.get());
    }
}
