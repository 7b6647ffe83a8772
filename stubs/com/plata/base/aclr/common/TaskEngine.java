// Stand-in for the maker's com.plata.base library (not served): runs submitted tasks off the main
// thread.
package com.plata.base.aclr.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskEngine {
    private static TaskEngine instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized TaskEngine getInstance() {
        if (instance == null) {
            instance = new TaskEngine();
        }
        return instance;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
