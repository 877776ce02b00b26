package app.threadpool;

import com.bytedance.xj.w.xj.hf.hf;

/**
 * Base for runnables kept in a priority queue: compareTo returns -1 when this task's priority
 * value is larger, so higher values sort first. Comparing against any other type throws
 * ClassCastException.
 */
public abstract class PrioritizedTask implements Comparable, Runnable {

    public hf.xj priority = hf.xj.NORMAL;

    @Override
    public int compareTo(Object another) {
        PrioritizedTask task = (PrioritizedTask) another;
        int priResult = 0;
        if (this.priority.xj() < task.priority.xj()) {
            priResult = 1;
        } else if (this.priority.xj() > task.priority.xj()) {
            priResult = -1;
        }
        return priResult;
    }
}
