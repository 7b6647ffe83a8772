// Stand-in for the maker's com.plata.base library (not served): a named piece of background work
// whose errors are swallowed.
package com.plata.base.aclr.common;

public abstract class SilentTask implements Runnable {
    public final String name;

    public SilentTask(String name) {
        this.name = name;
    }

    public abstract void doInBackground() throws Exception;

    @Override
    public final void run() {
        try {
            doInBackground();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
