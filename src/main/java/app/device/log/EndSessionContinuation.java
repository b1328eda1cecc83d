/*
 * State kept across suspension of refreshAnonymousSession on an NpoSessionManager; this$0 fixes
 * which manager the resumed call runs on.
 */
package app.device.log;

// Continuation state for DependencyContainer.refreshAnonymousSession
public final class EndSessionContinuation extends bj.c_2 {
    public NpoSessionManager oidcClient;
    public Object result;
    public final NpoSessionManager this$0;
    public int label;

    public EndSessionContinuation(NpoSessionManager oidcSessionManager, zi.f_2 continuation) {
        super(continuation);
        this.this$0 = oidcSessionManager;
    }

    @Override
    public final Object i(Object obj) {
        // The resumed value is stored before re-entry, so refreshAnonymousSession can read it from
        // result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAnonymousSession(this);
    }
}
