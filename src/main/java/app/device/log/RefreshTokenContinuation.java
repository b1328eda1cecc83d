/*
 * Suspension state for createAnonymousSession on an NpoSessionManager, resumed through i(...),
 * which re-enters that method with this object.
 */
package app.device.log;

// Continuation state for DependencyContainer.createAnonymousSession
public final class RefreshTokenContinuation extends bj.c_2 {
    public NpoSessionManager oidcClient;
    public Object result;
    public final NpoSessionManager this$0;
    public int label;

    public RefreshTokenContinuation(NpoSessionManager oidcSessionManager, zi.f_2 continuation) {
        super(continuation);
        this.this$0 = oidcSessionManager;
    }

    @Override
    public final Object i(Object obj) {
        // result takes the value the awaited step delivered, before label is flagged and the call
        // is re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createAnonymousSession(this);
    }
}
