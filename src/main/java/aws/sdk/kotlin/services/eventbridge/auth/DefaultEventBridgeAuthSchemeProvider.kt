/*
 * Chooses the ordered list of auth options for an EventBridge operation. It starts from the
 * SigV4-then-SigV4A defaults and merges in any auth options reported by the resolved endpoint. It
 * then optionally reorders the result by the caller's scheme preference.
 */
package aws.sdk.kotlin.services.eventbridge.auth

import aws.sdk.kotlin.services.eventbridge.endpoints.EventBridgeEndpointProvider
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.client.endpoints.authOptions
import aws.smithy.kotlin.runtime.http.auth.mergeAuthOptions
import aws.smithy.kotlin.runtime.http.auth.reprioritizeAuthOptions
import aws.smithy.kotlin.runtime.http.auth.sigV4
import aws.smithy.kotlin.runtime.http.auth.sigV4A

/**
 * Default implementation of [EventBridgeAuthSchemeProvider]
 */
public class DefaultEventBridgeAuthSchemeProvider(
    private val endpointProvider: EventBridgeEndpointProvider? = null,
    private val authSchemePreference: List<AuthSchemeId>? = null,
) : EventBridgeAuthSchemeProvider {
    /**
     * Empty, so every operation name falls through to serviceDefaults in resolveAuthScheme.
     */
    private val operationOverrides: Map<String, List<AuthOption>> = mapOf()

    // auth options used when an operation has no override
    private val serviceDefaults: List<AuthOption> = listOf(
        sigV4(),
        sigV4A(),
    )

    override suspend fun resolveAuthScheme(params: EventBridgeAuthSchemeParameters): List<AuthOption> {
        val authOptions = operationOverrides[params.operationName] ?: serviceDefaults
        // The endpoint provider is consulted only when both it and endpointParameters are
        // non-null, and the takeIf guard makes the following !! hold. Otherwise no endpoint auth
        // options are contributed.
        val endpointAuth = endpointProvider?.takeIf { params.endpointParameters != null }
            ?.let { it.resolveEndpoint(params.endpointParameters!!).authOptions }
            ?: listOf()
        val merged = mergeAuthOptions(authOptions, endpointAuth)

        // With no preference the merged list is returned as is; when reprioritizeAuthOptions
        // yields null, the merged order is kept.
        return if (authSchemePreference == null) merged else reprioritizeAuthOptions(authSchemePreference, merged) ?: merged
    }
}
