/*
 * Maps an auth scheme ID to the identity provider that supplies its credentials. SigV4 and SigV4A
 * both use the client's credentialsProvider, and any other scheme ID fails.
 */
package aws.sdk.kotlin.services.eventbridge.auth

import aws.sdk.kotlin.services.eventbridge.EventBridgeClient
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.identity.IdentityProvider
import aws.smithy.kotlin.runtime.identity.IdentityProviderConfig

/**
 * Adapts the [EventBridgeClient.Config.credentialsProvider] to the [IdentityProviderConfig] interface expected by the http transport layer
 */
public class EventBridgeIdentityProviderConfigAdapter(private val config: EventBridgeClient.Config) : IdentityProviderConfig {
    /**
     * Matches on the raw id string; any other scheme throws IllegalStateException instead of
     * returning a provider.
     */
    override fun identityProviderForScheme(schemeId: AuthSchemeId): IdentityProvider =
        when (schemeId.id) {
            "aws.auth#sigv4" -> config.credentialsProvider
            "aws.auth#sigv4a" -> config.credentialsProvider
            else -> throw IllegalStateException("auth scheme $schemeId not configured for client")
        }
}
