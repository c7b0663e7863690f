/*
 * Resolves where a ServiceDiscovery call goes. The default provider takes the configured endpoint
 * when there is one, marked as an override, else the regional endpoint that the parameters imply.
 */
package aws.sdk.kotlin.services.servicediscovery.endpoints

import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.collections.attributesOf

public fun interface ServiceDiscoveryEndpointProvider {
    public suspend fun resolveEndpoint(params: ServiceDiscoveryEndpointParameters): Endpoint
}

public class DefaultServiceDiscoveryEndpointProvider : ServiceDiscoveryEndpointProvider {
    override suspend fun resolveEndpoint(params: ServiceDiscoveryEndpointParameters): Endpoint {
        params.endpoint?.let { return Endpoint(it, attributesOf(serviceEndpointOverride to true)) }
        val region = params.region ?: throw EndpointProviderException("Invalid Configuration: Missing Region")
        val host = if (params.useFips) "servicediscovery-fips" else "servicediscovery"
        val domain = if (params.useDualStack) "api.aws" else "amazonaws.com"
        return Endpoint("https://$host.$region.$domain")
    }
}
