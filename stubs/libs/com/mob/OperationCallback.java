// Stand-in for MobTech's MobSDK (com.mob.OperationCallback), which no registry serves. Result of a
// MobSDK operation, called on the main thread.
package com.mob;

public abstract class OperationCallback<T> {
    public abstract void onComplete(T result);

    public abstract void onFailure(Throwable t);
}
