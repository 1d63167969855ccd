/*
 * Thread factory that makes threads through the JVM default factory and gives each a numbered name
 * from a shared counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory;

    public final AtomicInteger threadNumber;

    public BillingThreadFactory(Object owner) {
        defaultFactory = Executors.defaultThreadFactory();
        threadNumber = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread newThread = this.defaultFactory.newThread(r);
        // The counter starts at 1, so threads are named PlayBillingLibrary-1, then
        // PlayBillingLibrary-2, and so on.
        newThread.setName("PlayBillingLibrary-" + threadNumber.getAndIncrement());

        return newThread;
    }
}
