/*
 * Resolves where a call goes. The default provider takes the configured endpoint when there is one,
 * marked as an override, else the regional endpoint that the parameters imply.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints

import aws.smithy.kotlin.runtime.businessmetrics.serviceEndpointOverride
import aws.smithy.kotlin.runtime.client.endpoints.Endpoint
import aws.smithy.kotlin.runtime.client.endpoints.EndpointProviderException
import aws.smithy.kotlin.runtime.collections.attributesOf

public fun interface ResourceGroupsTaggingEndpointProvider {
    public suspend fun resolveEndpoint(params: ResourceGroupsTaggingEndpointParameters): Endpoint
}

public class DefaultResourceGroupsTaggingEndpointProvider : ResourceGroupsTaggingEndpointProvider {
    override suspend fun resolveEndpoint(params: ResourceGroupsTaggingEndpointParameters): Endpoint {
        params.endpoint?.let { return Endpoint(it, attributesOf(serviceEndpointOverride to true)) }
        val region = params.region ?: throw EndpointProviderException("Invalid Configuration: Missing Region")
        val host = if (params.useFips) "tagging-fips" else "tagging"
        val domain = if (params.useDualStack) "api.aws" else "amazonaws.com"
        return Endpoint("https://$host.$region.$domain")
    }
}
