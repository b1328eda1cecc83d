/*
 * Holds the eleven string fields of a JWT header as immutable public values and gives them
 * value-style equality, hashing and text. Instances come from the int-mask constructor, which
 * JwtHeaderSerializer.deserialize calls after setting one bit for each element it decoded. The
 * constructor refuses the object unless all eleven bits are present. The Companion hands out that
 * serializer, whose descriptor names the x5tS256 field x5t#S256.
 */
package app.auth.oidc;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.KSerializer;


import checks.Assertions;

import strings.UrlBuilder;

@Serializable
public final class JwtHeader {
    public static final Companion Companion = new Companion();

    // Fields for the JWT header
    public final String alg;
    public final String jku;
    public final String jwk;
    public final String kid;
    public final String x5u;
    public final String x5c;
    public final String x5t;
    public final String x5tS256;
    public final String typ;
    public final String cty;
    public final String crit;

    // Constructor to initialize the JwtHeader instance
    public JwtHeader(int i, String alg, String jku, String jwk, String kid, String x5u, String x5c, String x5t, String x5tS256, String typ, String cty, String crit) {
        // 2047 is the low eleven bits, one per field in declaration order, so every field must
        // have been seen. For example, a mask of 2046 (alg's bit 0 unset) gives 2046 != 2047, and
        // the missing-field exception is raised with the mask and the descriptor.
        if (2047 != (i & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2047, JwtHeaderSerializer.descriptor);
            // Reached only if the call above returns; throwing null then raises a
            // NullPointerException, so construction never completes with a field missing.
            throw null;
        }
        this.alg = alg;
        this.jku = jku;
        this.jwk = jwk;
        this.kid = kid;
        this.x5u = x5u;
        this.x5c = x5c;
        this.x5t = x5t;
        this.x5tS256 = x5tS256;
        this.typ = typ;
        this.cty = cty;
        this.crit = crit;
    }

    // Equals method to compare two JwtHeader instances
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JwtHeader)) return false;

        JwtHeader that = (JwtHeader) o;
        // Compare each field for equality
        if (!Assertions.areEqual(this.alg, that.alg)) return false;
        if (!Assertions.areEqual(this.jku, that.jku)) return false;
        if (!Assertions.areEqual(this.jwk, that.jwk)) return false;
        if (!Assertions.areEqual(this.kid, that.kid)) return false;
        if (!Assertions.areEqual(this.x5u, that.x5u)) return false;
        if (!Assertions.areEqual(this.x5c, that.x5c)) return false;
        if (!Assertions.areEqual(this.x5t, that.x5t)) return false;
        if (!Assertions.areEqual(this.x5tS256, that.x5tS256)) return false;
        if (!Assertions.areEqual(this.typ, that.typ)) return false;
        if (!Assertions.areEqual(this.cty, that.cty)) return false;
        if (!Assertions.areEqual(this.crit, that.crit)) return false;

        return true;
    }

    // HashCode method to generate a hash code for the JwtHeader instance
    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null as 0; alg is
        // dereferenced without that guard, so it must be non-null here.
        int result = this.alg.hashCode();
        result = result * 31 + (this.jku == null ? 0 : this.jku.hashCode());
        result = result * 31 + (this.jwk == null ? 0 : this.jwk.hashCode());
        result = result * 31 + (this.kid == null ? 0 : this.kid.hashCode());
        result = result * 31 + (this.x5u == null ? 0 : this.x5u.hashCode());
        result = result * 31 + (this.x5c == null ? 0 : this.x5c.hashCode());
        result = result * 31 + (this.x5t == null ? 0 : this.x5t.hashCode());
        result = result * 31 + (this.x5tS256 == null ? 0 : this.x5tS256.hashCode());
        result = result * 31 + (this.typ == null ? 0 : this.typ.hashCode());
        result = result * 31 + (this.cty == null ? 0 : this.cty.hashCode());
        result = result * 31 + (this.crit == null ? 0 : this.crit.hashCode());
        return result;
    }

    // toString method to represent the JwtHeader as a string
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("JwtHeader(alg=").append(this.alg)
                .append(", jku=").append(this.jku)
                .append(", jwk=").append(this.jwk)
                .append(", kid=").append(this.kid)
                .append(", x5u=").append(this.x5u)
                .append(", x5c=").append(this.x5c)
                .append(", x5t=").append(this.x5t)
                .append(", x5tS256=").append(this.x5tS256)
                .append(", typ=").append(this.typ)
                .append(", cty=").append(this.cty)
                .append(", crit=");
        // The builder, the last field and the closing parenthesis are handed to UrlBuilder.finish,
        // whose result is the returned text.
        return UrlBuilder.finish(sb, this.crit, ")");
    }

    /**
     * Returns the single JwtHeaderSerializer.INSTANCE built in that class's static block, so
     * callers share one serializer and descriptor.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return JwtHeaderSerializer.INSTANCE;
        }
    }
}
