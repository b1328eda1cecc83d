/*
 * Saved state of one suspended fetchUserData call on an NpoSessionManager; i(...) stores the value
 * it resumes with and re-enters that call.
 */
package app.device.log;

// Continuation state for DependencyContainer.fetchUserData
public final class ConfigContinuation extends bj.c_2 {
    public NpoSessionManager oidcClient;
    public Object result;
    public final NpoSessionManager this$0;
    public int label;

    public ConfigContinuation(NpoSessionManager oidcSessionManager, zi.f_2 continuation) {
        super(continuation);
        this.this$0 = oidcSessionManager;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE flags the label while preserving its step bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchUserData(null, this);
    }
}
