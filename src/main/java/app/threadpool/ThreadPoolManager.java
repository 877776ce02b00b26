/*
 * Constructing the manager replaces both static executors with new ones and registers a
 * LOW-priority factory with w.w for delayed threads. The default pool is fixed at MAX_POOL_SIZE,
 * drains SECONDARY_TASK_QUEUE, and names its threads from "tt-default-thread-".
 */
package app.threadpool;

import com.bytedance.sdk.component.tf.u.u;
import com.bytedance.sdk.component.tf.w;
import com.bytedance.xj.w.xj.hf.hf;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    public static volatile ThreadPoolManager instance;
    public static volatile ThreadPoolExecutor apiExecutor;// 用于api
    public static volatile ThreadPoolExecutor defaultExecutor;// 用于其他的非核心线程

    public ThreadPoolManager() {

        apiExecutor = ThreadPools.newApiExecutor();

        // 默认的线程池
        defaultExecutor = new u(
                ThreadPools.MAX_POOL_SIZE,
                ThreadPools.MAX_POOL_SIZE,
                1,
                TimeUnit.SECONDS,
                ThreadPools.SECONDARY_TASK_QUEUE,
                new NamedThreadFactory(hf.xj.NORMAL, "tt-default-thread-")
        );

        // 延时线程使用的线程工厂
        w.w(new NamedThreadFactory(hf.xj.LOW, "tt-delay-thread-"));
    }
}
