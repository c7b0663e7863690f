/*
 * Bridges the HTTP transport's auth resolver to the client's configured auth scheme provider. For
 * each operation request it reads the operation name from the request context. It resolves
 * endpoint parameters from the client config and an immutable view of the request. Both go into
 * EventBridgeAuthSchemeParameters, and the ordered options from config.authSchemeProvider are
 * returned.
 */
package aws.sdk.kotlin.services.eventbridge.auth

import aws.sdk.kotlin.services.eventbridge.EventBridgeClient
import aws.sdk.kotlin.services.eventbridge.endpoints.internal.resolveEndpointParams
import aws.smithy.kotlin.runtime.auth.AuthOption
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.auth.AnonymousIdentity
import aws.smithy.kotlin.runtime.http.operation.AuthSchemeResolver
import aws.smithy.kotlin.runtime.http.operation.OperationRequest
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.immutableView

/**
 * Adapts the [EventBridgeAuthSchemeProvider] to the [AuthSchemeResolver] interface expected by the http transport layer
 */
public class EventBridgeAuthSchemeProviderAdapter(private val config: EventBridgeClient.Config) : AuthSchemeResolver {
    override suspend fun resolve(request: OperationRequest<HttpRequestBuilder>): List<AuthOption> {
        val params = EventBridgeAuthSchemeParameters {
            operationName = request.context[SdkClientOption.OperationName]
            // endpoint parameters are resolved without an identity
            val resolveEndpointRequest = ResolveEndpointRequest(
                request.context,
                request.subject.immutableView(),
                AnonymousIdentity,
            )
            // This runs before any identity exists, because the chosen scheme decides which
            // identity provider is used.
            endpointParameters = resolveEndpointParams(config, resolveEndpointRequest)
        }

        // Ordering and preference handling live in whichever provider the config holds.
        return config.authSchemeProvider.resolveAuthScheme(params)
    }
}
