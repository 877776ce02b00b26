/*
 * Holds sizing constants and the two shared priority queues that the executors built here and in
 * ThreadPoolManager draw from.
 */
package app.threadpool;

import com.bytedance.sdk.component.tf.u.u;
import com.bytedance.xj.w.xj.hf.hf;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPools {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();// 当前CPU总核数
    /**
     * For example, 8 cores give 8 / 2 + 1 = 5, while 2 cores give 2, which is raised to 4.
     */
    public static final int CORE_POOL_SIZE = (CPU_COUNT / 2 + 1) < 4 ? 4 : (CPU_COUNT / 2 + 1);// 核心线程池数 = max(4, cpu核数 / 2 + 1)
    public static final int MAX_POOL_SIZE = (CPU_COUNT / 2 + 1) < 4 ? 4 : (CPU_COUNT / 2 + 1); //最大线程池数 = max(4, cpu核数 / 2 + 1)

    // 基础的任务队列
    public static final PriorityBlockingQueue<Runnable> TASK_QUEUE = new PriorityBlockingQueue<>();
    // 副线程使用的任务队列
    public static final PriorityBlockingQueue<Runnable> SECONDARY_TASK_QUEUE = new PriorityBlockingQueue<>();

    // 创建api接口使用的线程池
    public static ThreadPoolExecutor newApiExecutor() {
        // Each call builds a new executor on the same static TASK_QUEUE; since core and max sizes
        // are equal, the pool holds CORE_POOL_SIZE threads.
        return new u(
                CORE_POOL_SIZE,
                CORE_POOL_SIZE,
                1,
                TimeUnit.SECONDS,
                TASK_QUEUE,
                new NamedThreadFactory(hf.xj.NORMAL, "tt-api-thread-")
        );
    }
}
