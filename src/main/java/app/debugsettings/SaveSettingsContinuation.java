/*
 * Continuation for DeviceRepositoryImpl.loadSettings: when resumed, it stores the result, marks
 * label and calls loadSettings again with itself.
 */
package app.debugsettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SaveSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceRepositoryImpl repository;

    public SaveSettingsContinuation(DeviceRepositoryImpl repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSettings(this);
    }
}
