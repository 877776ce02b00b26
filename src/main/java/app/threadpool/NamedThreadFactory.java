/*
 * Creates non-daemon threads whose names end in a per-factory counter after a prefix that carries
 * a process-wide pool number, taken once per factory. Threads join the security manager's group if
 * one is installed, and otherwise the creating thread's group. A factory with LOW priority gives
 * its threads the minimum priority.
 */
package app.threadpool;

import android.text.TextUtils;

import com.bytedance.sdk.component.tf.u.w;
import com.bytedance.xj.w.xj.hf.hf;

import app.outline.StringBuilderHelper;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final hf.xj priority;
    /**
     * Shared by all factories, so each new factory takes the next number whatever name it was
     * given.
     */
    public static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadNumber = new AtomicInteger(1);
    public final String namePrefix;

    public NamedThreadFactory(hf.xj priority, String name) {
        this.priority = priority;
        SecurityManager securityManager = System.getSecurityManager();
        this.threadGroup = (securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
        if (TextUtils.isEmpty(name)) {
            // If this is the first factory created, the prefix is "ttdefault-1-thread-" and its
            // threads are named "ttdefault-1-thread-1", "ttdefault-1-thread-2", and so on.
            this.namePrefix = "ttdefault-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        } else {
            this.namePrefix = StringBuilderHelper.newBuilder(name).append(POOL_NUMBER.getAndIncrement()).append("-thread-").toString();
        }
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new w(threadGroup, r, namePrefix + threadNumber.getAndIncrement(), 0);
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        // A thread that starts at normal priority keeps it; one that starts elsewhere is set to 3,
        // unless the factory is LOW.
        if (this.priority != null && this.priority.xj() == hf.xj.LOW.xj()) {//控制优先级
            t.setPriority(Thread.MIN_PRIORITY);
        } else if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(3);
        } else {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
