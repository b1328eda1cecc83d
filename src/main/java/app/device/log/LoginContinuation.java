/*
 * Suspension state for isRefreshRequired on an NpoSessionManager, holding the step label, the
 * resumed result and an oidcClient slot.
 */
package app.device.log;

// Continuation state for DependencyContainer.isRefreshRequired
public final class LoginContinuation extends bj.c_2 {
    public NpoSessionManager oidcClient;
    public Object result;
    public final NpoSessionManager this$0;
    public int label;

    public LoginContinuation(NpoSessionManager oidcSessionManager, zi.f_2 continuation) {
        super(continuation);
        this.this$0 = oidcSessionManager;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so a label of 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isRefreshRequired(this);
    }
}
