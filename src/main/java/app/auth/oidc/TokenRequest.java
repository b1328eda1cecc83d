/*
 * Pairs an HTTP request builder with the form parameters to send, rejecting a null for either at
 * construction, and compares, hashes and prints instances by those two values.
 */
package app.auth.oidc;

import io.ktor.client.request.HttpRequestBuilder;

import io.ktor.http.Parameters;

import checks.Assertions;

public final class TokenRequest {
    public final HttpRequestBuilder request;
    public final Parameters formParameters;

    public TokenRequest(HttpRequestBuilder request, Parameters formParameters) {
        Assertions.checkNotNullParameter(request, "request");
        Assertions.checkNotNullParameter(formParameters, "formParameters");
        this.request = request;
        this.formParameters = formParameters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenRequest)) {
            return false;
        }
        TokenRequest tokenRequest = (TokenRequest) o;
        if (!Assertions.areEqual(this.request, tokenRequest.request)) {
            return false;
        }
        return Assertions.areEqual(this.formParameters, tokenRequest.formParameters);
    }

    @Override
    public int hashCode() {
        // The request's hash times 31 plus the form parameters' hash, over the same two fields
        // equals compares; both are non-null, so neither call can see null.
        return this.formParameters.hashCode() + (this.request.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "TokenRequest(request=" + this.request + ", formParameters=" + this.formParameters + ")";
    }
}
