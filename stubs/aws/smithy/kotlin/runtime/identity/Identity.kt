/*
 * Stand-in for the runtime library's identity types, and the AWS credentials that SigV4 signs
 * with. Written from the project's callers; see README.md, "stubs/".
 */
package aws.smithy.kotlin.runtime.identity

import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.collections.Attributes
import aws.smithy.kotlin.runtime.collections.emptyAttributes

/** Who makes a call. */
public interface Identity {
    public val attributes: Attributes
}

public interface IdentityProvider {
    public suspend fun resolve(attributes: Attributes = emptyAttributes()): Identity
}

/** Picks the identity provider for an auth scheme. */
public interface IdentityProviderConfig {
    public fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider
}

/** An access key pair, with the session token of temporary credentials. */
public data class Credentials(
    public val accessKeyId: String,
    public val secretAccessKey: String,
    public val sessionToken: String? = null,
    override val attributes: Attributes = emptyAttributes(),
) : Identity {
    override fun toString(): String = "Credentials(accessKeyId=$accessKeyId)"
}

public interface CredentialsProvider : IdentityProvider {
    override suspend fun resolve(attributes: Attributes): Credentials
}

/** Always the same credentials. */
public class StaticCredentialsProvider(private val credentials: Credentials) : CredentialsProvider {
    override suspend fun resolve(attributes: Attributes): Credentials = credentials
}
