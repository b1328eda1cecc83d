package app.auth.oidc;

import util.EventValidator;

import io.ktor.http.Url;

import checks.Assertions;

import org.publicvalue.multiplatform.oidc.OpenIdConnectClientConfig;
import org.publicvalue.multiplatform.oidc.flows.Pkce;

import strings.UrlBuilder;

/**
 * Value holder whose equality covers all five fields.
 */
public final class AuthCodeRequest {
    public final Url url;
    public final OpenIdConnectClientConfig config;
    public final Pkce pkce;
    public final String state;
    public final String nonce;

    // Constructor to initialize the AuthCodeRequest object
    public AuthCodeRequest(Url url, OpenIdConnectClientConfig config, Pkce pkce, String state, String nonce) {
        // Only config is checked here. hashCode calls hashCode() directly on url, config, pkce and
        // nonce, so those must be non-null whenever the request is hashed.
        Assertions.checkNotNullParameter(config, "config");
        this.url = url;
        this.config = config;
        this.pkce = pkce;
        this.state = state;
        this.nonce = nonce;
    }

    // Overriding the equals method to compare AuthCodeRequest instances
    @Override
    public boolean equals(Object obj) {
        // Check if both objects are the same
        if (this == obj) {
            return true;
        }
        // Check if obj is of type AuthCodeRequest
        if (!(obj instanceof AuthCodeRequest)) {
            return false;
        }

        AuthCodeRequest that = (AuthCodeRequest) obj;
        // Compare each field for equality
        if (!Assertions.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Assertions.areEqual(this.config, that.config)) {
            return false;
        }
        if (!Assertions.areEqual(this.pkce, that.pkce)) {
            return false;
        }
        if (!Assertions.areEqual(this.state, that.state)) {
            return false;
        }
        return Assertions.areEqual(this.nonce, that.nonce);
    }

    // Override hashCode to ensure consistent hashing when equals is overridden
    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in declaration order. These are the same fields
        // equals compares, so equal requests hash alike.
        int hash = this.url.hashCode() * 31;
        int hashConfig = (hash + this.config.hashCode()) * 31;
        int hashPkce = (hashConfig + this.pkce.hashCode()) * 31;
        int hashState = EventValidator.hashWith(this.state, hashPkce, 31);
        return hashState + this.nonce.hashCode();
    }

    // Override toString method to provide a readable string representation of the object
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthCodeRequest(url=");
        sb.append(this.url);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", pkce=");
        sb.append(this.pkce);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", nonce=");
        return UrlBuilder.finish(sb, this.nonce, ")");
    }
}
