// Stand-in for Huawei HMS tasks (com.huawei.hmf, not served): a task that is already complete, successful
// when it carries no exception. Listeners are called at once.
package com.huawei.hmf.tasks;

public class Task<TResult> {
    private final Exception exception;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public boolean isCanceled() {
        return false;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * These tasks carry no result value: a failed one throws, a successful one gives null.
     */
    public TResult getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return null;
    }

    /**
     * The listener runs at once on the caller's thread, before this returns, because every task
     * here is already complete; the library's tasks call it when the work finishes.
     */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
