/*
 * Suspension state for createNpoProfile on an NpoSessionManager; besides label, result and
 * oidcClient, it has a request slot typed KeyPairHolder.
 */
package app.device.log;

// Continuation state for DependencyContainer.createNpoProfile
public final class UserInfoContinuation extends bj.c_2 {
    public NpoSessionManager oidcClient;
    public app.auth.KeyPairHolder request;
    public Object result;
    public final NpoSessionManager this$0;
    public int label;

    public UserInfoContinuation(NpoSessionManager oidcSessionManager, zi.f_2 continuation) {
        super(continuation);
        this.this$0 = oidcSessionManager;
    }

    @Override
    public final Object i(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step number in label's low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createNpoProfile(null, this);
    }
}
