@file:JvmName("EndpointResolverAdapterKt")

package aws.sdk.kotlin.services.servicediscovery.endpoints.internal

import aws.sdk.kotlin.services.servicediscovery.ServiceDiscoveryClient
import aws.sdk.kotlin.services.servicediscovery.endpoints.ServiceDiscoveryEndpointParameters
import aws.smithy.kotlin.runtime.client.SdkClientOption
import aws.smithy.kotlin.runtime.collections.get
import aws.smithy.kotlin.runtime.http.operation.ResolveEndpointRequest

/**
 * Default endpoint parameter bindings for ServiceDiscovery operations. Keys are the operation name. This is a bridge
 * between the operation context and the endpoint parameter values. It is used to populate endpoint parameters
 * that are only available in specific operation contexts (e.g. `Bucket` for S3).
 */
private val opContextBindings = mapOf<String, (ServiceDiscoveryEndpointParameters.Builder, ResolveEndpointRequest) -> Unit>()

/**
 * Convert the request, client config, and operation specific endpoint params to an [ServiceDiscoveryEndpointParameters]
 */
internal fun resolveEndpointParams(config: ServiceDiscoveryClient.Config, request: ResolveEndpointRequest): ServiceDiscoveryEndpointParameters =
    ServiceDiscoveryEndpointParameters.Builder().apply {
        region = config.region
        bindAwsBuiltins(config, request)
        // Stays null when no endpointUrl is configured, leaving the provider to choose the
        // endpoint.
        endpoint = config.endpointUrl?.toString()
        // Operation bindings run last so they can overwrite region, endpoint or the builtins. The
        // map is empty, so the lookup is null here and the builder is left as is.
        opContextBindings[request.context[SdkClientOption.OperationName]]?.invoke(this, request)
    }.build()

/**
 * Bind AWS builtins
 * @param config client configuration
 * @param request the endpoint resolution request
 */
private fun ServiceDiscoveryEndpointParameters.Builder.bindAwsBuiltins(config: ServiceDiscoveryClient.Config, request: ResolveEndpointRequest) {
    // Copies the dual-stack and FIPS flags as set on the client config.
    useDualStack = config.useDualStack
    useFips = config.useFips

}
