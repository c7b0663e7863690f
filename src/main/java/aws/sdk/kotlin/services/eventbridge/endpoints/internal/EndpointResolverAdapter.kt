/*
 * Binds the client's configuration to the endpoint parameters of a call, and adapts the client's
 * endpoint provider to the resolver that each call consults, recording a configured endpoint as a
 * business metric.
 */
package aws.sdk.kotlin.services.eventbridge.endpoints.internal

import aws.sdk.kotlin.services.eventbridge.EventBridgeClient
import aws.sdk.kotlin.services.eventbridge.endpoints.EventBridgeEndpointParameters
import aws.smithy.kotlin.runtime.businessmetrics.SmithyBusinessMetric
import aws.smithy.kotlin.runtime.businessmetrics.emitBusinessMetric
import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.http.operation.EndpointResolver
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest

internal fun resolveEndpointParams(config: EventBridgeClient.Config, request: ResolveEndpointRequest): EventBridgeEndpointParameters =
    EventBridgeEndpointParameters.Builder().apply {
        region = config.region
        endpoint = config.endpointUrl
        useDualStack = config.useDualStack
        useFips = config.useFips
    }.build()

internal class EndpointResolverAdapter(private val config: EventBridgeClient.Config) : EndpointResolver {
    override suspend fun resolve(request: ResolveEndpointRequest): Endpoint {
        val endpoint = config.endpointProvider.resolveEndpoint(resolveEndpointParams(config, request))
        if (endpoint.attributes.contains(serviceEndpointOverride)) {
            request.context.emitBusinessMetric(SmithyBusinessMetric.SERVICE_ENDPOINT_OVERRIDE)
        }
        return endpoint
    }
}
