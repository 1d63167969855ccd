/*
 * Stand-in for com.firebase:firebase-jobdispatcher's Job and its Builder: the job description
 * that PeripheralCenter builds.
 */
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {
    private final Class<? extends JobService> service;
    private final String tag;
    private final JobTrigger trigger;
    private final int lifetime;
    private final RetryStrategy retryStrategy;
    private final boolean replaceCurrent;

    Job(Builder b) {
        service = b.service;
        tag = b.tag;
        trigger = b.trigger;
        lifetime = b.lifetime;
        retryStrategy = b.retryStrategy;
        replaceCurrent = b.replaceCurrent;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getService() {
        return service == null ? null : service.getName();
    }

    Class<? extends JobService> getServiceClass() {
        return service;
    }

    JobTrigger getTrigger() {
        return trigger;
    }

    boolean shouldReplaceCurrent() {
        return replaceCurrent;
    }

    public static final class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private JobTrigger trigger = Trigger.NOW;
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;
        private boolean replaceCurrent;

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
