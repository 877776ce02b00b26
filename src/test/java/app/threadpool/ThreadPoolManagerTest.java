/*
 * Checks how ThreadPoolManager sizes its executors and which queues they use, what names,
 * priorities and daemon flags the thread factories give, and that PrioritizedTask ranks NORMAL
 * ahead of LOW in a priority queue.
 */
package app.threadpool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.component.tf.w;
import com.bytedance.xj.w.xj.hf.hf;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreadPoolManagerTest {

    @Test
    public void poolsAreSizedByTheCoresAndTheirThreadsNamedAndRanked() {
        // Constructing the manager is expected to set up its static executors.
        new ThreadPoolManager();
        // Expected size is half the cores plus one, but at least 4; with 8 cores that is 8 / 2 + 1
        // = 5, and with 4 cores it is 3, raised to 4.
        int size = Math.max(4, Runtime.getRuntime().availableProcessors() / 2 + 1);
        assertEquals(size, ThreadPoolManager.apiExecutor.getCorePoolSize());
        assertEquals(size, ThreadPoolManager.apiExecutor.getMaximumPoolSize());
        assertEquals(size, ThreadPoolManager.defaultExecutor.getCorePoolSize());
        assertSame(ThreadPools.TASK_QUEUE, ThreadPoolManager.apiExecutor.getQueue());
        assertSame(ThreadPools.SECONDARY_TASK_QUEUE, ThreadPoolManager.defaultExecutor.getQueue());
        Thread api = ThreadPoolManager.apiExecutor.getThreadFactory().newThread(() -> { });
        // The first thread of the factory must be named tt-api-thread-N-thread-1, where N is a
        // number.
        assertTrue(api.getName(), api.getName().matches("tt-api-thread-\\d+-thread-1"));
        assertEquals(Thread.NORM_PRIORITY, api.getPriority());
        assertEquals(1, w.delayThreadFactory.newThread(() -> { }).getPriority());
    }

    @Test
    public void aThreadMadeOffNormalPriorityGetsThreeAndIsNeverDaemon() throws InterruptedException {
        ThreadFactory factory = new NamedThreadFactory(hf.xj.NORMAL, "");
        Thread[] made = new Thread[1];
        // The thread is made from another thread that runs at priority 8 as a daemon, to show the
        // new thread copies neither.
        Thread maker = new Thread(() -> made[0] = factory.newThread(() -> { }));
        maker.setPriority(8);
        maker.setDaemon(true);
        maker.start();
        maker.join();
        // A NORMAL factory gives priority 3 despite the maker's 8.
        assertEquals(3, made[0].getPriority());
        assertFalse(made[0].isDaemon());
        assertTrue(made[0].getName().startsWith("ttdefault-"));
    }

    @Test
    public void normalTasksLeaveTheQueueBeforeLowOnes() {
        PrioritizedTask low = task(hf.xj.LOW);
        PrioritizedTask normal = task(hf.xj.NORMAL);
        PriorityBlockingQueue<Runnable> queue = new PriorityBlockingQueue<>();
        queue.add(low);
        queue.add(normal);
        // The NORMAL task comes out first though it was added after the LOW one, so the order
        // follows priority, not insertion.
        assertSame(normal, queue.poll());
        assertSame(low, queue.poll());
    }

    private static PrioritizedTask task(hf.xj priority) {
        PrioritizedTask task = new PrioritizedTask() {
            @Override
            public void run() {
            }
        };
        task.priority = priority;
        return task;
    }
}
