/*
 * Stand-in for com.firebase:firebase-jobdispatcher's Job and its Builder: the job description
 * that PeripheralCenter builds.
 */
package com.firebase.jobdispatcher;

/**
 * Unlike the library's builder, setLifetime and setRetryStrategy ignore their arguments, so the
 * built Job carries only service, tag, trigger and replace flag, and the trigger defaults to NOW.
 */
public final class Job implements JobParameters {
    private final Class<? extends JobService> service;
    private final String tag;
    private final JobTrigger trigger;
    private final boolean replaceCurrent;

    Job(Builder b) {
        service = b.service;
        tag = b.tag;
        trigger = b.trigger;
        replaceCurrent = b.replaceCurrent;
    }

    @Override
    public String getTag() {
        return tag;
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
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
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
