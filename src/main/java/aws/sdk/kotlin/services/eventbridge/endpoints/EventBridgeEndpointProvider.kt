/*
 * Resolves where an EventBridge call goes. The default provider takes the configured endpoint when
 * there is one, marked as an override, else the regional endpoint that the parameters imply.
 */
package aws.sdk.kotlin.services.eventbridge.endpoints

import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.collections.attributesOf

public fun interface EventBridgeEndpointProvider {
    public suspend fun resolveEndpoint(params: EventBridgeEndpointParameters): Endpoint
}

public class DefaultEventBridgeEndpointProvider : EventBridgeEndpointProvider {
    override suspend fun resolveEndpoint(params: EventBridgeEndpointParameters): Endpoint {
        params.endpoint?.let { return Endpoint(it, attributesOf(serviceEndpointOverride to true)) }
        val region = params.region ?: throw EndpointProviderException("Invalid Configuration: Missing Region")
        val host = if (params.useFips) "events-fips" else "events"
        val domain = if (params.useDualStack) "api.aws" else "amazonaws.com"
        return Endpoint("https://$host.$region.$domain")
    }
}
