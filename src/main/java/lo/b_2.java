package lo;

import org.publicvalue.multiplatform.oidc.types.CodeChallengeMethod;

/** oidc's CodeChallengeMethod under its shortened name; S256 holds the real constant. */
public final class b_2 {
    public static final CodeChallengeMethod S256 = CodeChallengeMethod.S256;

    private b_2() {
    }
}
