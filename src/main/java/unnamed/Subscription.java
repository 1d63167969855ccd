/*
 * Pairs a subscriber object with one of its subscriber methods and holds an active flag. Equality
 * ignores that flag.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    /**
     * True from construction; volatile so a change made on one thread is seen by others.
     */
    public volatile boolean active;

    public Subscription(final Object subscriber, final SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        active = true;
    }

    @Override
    public boolean equals(final Object other) {
        if (other instanceof Subscription) {
            Subscription otherSubscription = (Subscription) other;
            // Subscribers are compared by identity and methods by equals, so two equal but
            // distinct subscriber objects give different subscriptions.
            return subscriber == otherSubscription.subscriber
                    && subscriberMethod.equals(otherSubscription.subscriberMethod);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Identical subscribers share a hash code, which keeps this consistent with equals.
        return subscriber.hashCode() +
                subscriberMethod.hashCode();
    }
}
