/*
 * Saved state of one suspended fetchUserProfile call on an NpoSessionManager; resuming re-enters
 * that call.
 */
package app.device.log;

// Continuation state for DependencyContainer.fetchUserProfile
public final class AuthorizeContinuation extends bj.c_2 {
    public NpoSessionManager oidcClient;
    public Object result;
    public final NpoSessionManager this$0;
    public int label;

    public AuthorizeContinuation(NpoSessionManager oidcSessionManager, zi.f_2 continuation) {
        super(continuation);
        this.this$0 = oidcSessionManager;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Setting only the sign bit keeps the step number in label's low bits intact for the
        // re-entered call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserProfile(this);
    }
}
