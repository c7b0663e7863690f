/*
 * Stand-in for the runtime library's auth scheme types, and the auth helpers of its http.auth
 * package that the auth scheme providers call. Written from the project's callers; see README.md,
 * "stubs/".
 */
package aws.smithy.kotlin.runtime.auth

import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes

/** Names an auth scheme, e.g. "aws.auth#sigv4". */
public data class AuthSchemeId(public val id: String) {
    override fun toString(): String = id

    public companion object {
        public val AwsSigV4: AuthSchemeId = AuthSchemeId("aws.auth#sigv4")
        public val AwsSigV4Asymmetric: AuthSchemeId = AuthSchemeId("aws.auth#sigv4a")
    }
}

/** An auth scheme a call may use, with the settings it needs. */
public data class AuthOption(public val schemeId: AuthSchemeId, public val attributes: Attributes = emptyAttributes())
