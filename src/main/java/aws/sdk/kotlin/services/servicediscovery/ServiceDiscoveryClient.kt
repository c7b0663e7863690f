/*
 * Declares the public client type: an interface with one suspending method per operation, a
 * companion factory, and the Config that every client is built from. Calling the companion's
 * invoke makes a Config.Builder, runs the caller's block on it, builds the Config and wraps it in
 * DefaultServiceDiscoveryClient. Config reads each nullable builder setting once, at construction,
 * and replaces null with a default, so changing the builder after build leaves the Config
 * unchanged. The interface extends Closeable, so a client can be used in a use block that closes
 * it.
 */
package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.endpoints.DefaultServiceDiscoveryEndpointProvider
import aws.sdk.kotlin.services.servicediscovery.endpoints.ServiceDiscoveryEndpointProvider
import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.DeleteServiceResponse
import aws.sdk.kotlin.services.servicediscovery.model.DeregisterInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.DeregisterInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.DiscoverInstancesRequest
import aws.sdk.kotlin.services.servicediscovery.model.DiscoverInstancesResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetInstancesHealthStatusResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetOperationRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetOperationResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceResponse
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesRequest
import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesResponse
import aws.sdk.kotlin.services.servicediscovery.model.ListInstancesRequest
import aws.sdk.kotlin.services.servicediscovery.model.ListInstancesResponse
import aws.sdk.kotlin.services.servicediscovery.model.ListNamespacesRequest
import aws.sdk.kotlin.services.servicediscovery.model.ListNamespacesResponse
import aws.sdk.kotlin.services.servicediscovery.model.ListOperationsRequest
import aws.sdk.kotlin.services.servicediscovery.model.ListOperationsResponse
import aws.sdk.kotlin.services.servicediscovery.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.servicediscovery.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceRequest
import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceRequest
import aws.sdk.kotlin.services.servicediscovery.model.UpdateServiceResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for ServiceDiscovery. Create it with a block that sets its [Config], e.g.
 * `ServiceDiscoveryClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface ServiceDiscoveryClient : Closeable {
    /**
     * The settings the client was built with; the default implementation hands them to its runner.
     */
    public val config: Config

    public companion object {
        /**
         * For example, ServiceDiscoveryClient { useFips = true } gives a Config with useFips true,
         * useDualStack false and a new DefaultServiceDiscoveryEndpointProvider.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): ServiceDiscoveryClient =
            DefaultServiceDiscoveryClient(Config.Builder().apply(block).build())
    }

    /** Besides the common settings: the FIPS and dual-stack flags of the regional endpoint, and the endpoint provider. */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Null in the builder means not set and becomes false here.
         */
        public val useDualStack: Boolean = builder.useDualStack ?: false
        public val useFips: Boolean = builder.useFips ?: false
        /**
         * Without a provider set, each Config builds its own
         * DefaultServiceDiscoveryEndpointProvider.
         */
        public val endpointProvider: ServiceDiscoveryEndpointProvider = builder.endpointProvider ?: DefaultServiceDiscoveryEndpointProvider()

        public class Builder : SdkClientConfig.Builder() {
            // Nullable so that build can tell an unset value from an explicit false.
            public var useDualStack: Boolean? = null
            public var useFips: Boolean? = null
            public var endpointProvider: ServiceDiscoveryEndpointProvider? = null

            // The Config constructor is private, so this is the only way to get a Config from a
            // Builder.
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Each method takes the operation's request and returns its response. Being suspend functions,
     * they can only be called from a coroutine or another suspend function.
     */
    public suspend fun deleteService(input: DeleteServiceRequest): DeleteServiceResponse
    public suspend fun deregisterInstance(input: DeregisterInstanceRequest): DeregisterInstanceResponse
    public suspend fun discoverInstances(input: DiscoverInstancesRequest): DiscoverInstancesResponse
    public suspend fun getInstance(input: GetInstanceRequest): GetInstanceResponse
    public suspend fun getInstancesHealthStatus(input: GetInstancesHealthStatusRequest): GetInstancesHealthStatusResponse
    public suspend fun getOperation(input: GetOperationRequest): GetOperationResponse
    /**
     * getService and getServiceAttributes are separate operations, each with its own request and
     * response types.
     */
    public suspend fun getService(input: GetServiceRequest): GetServiceResponse
    public suspend fun getServiceAttributes(input: GetServiceAttributesRequest): GetServiceAttributesResponse
    public suspend fun listInstances(input: ListInstancesRequest): ListInstancesResponse
    public suspend fun listNamespaces(input: ListNamespacesRequest): ListNamespacesResponse
    public suspend fun listOperations(input: ListOperationsRequest): ListOperationsResponse
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    public suspend fun registerInstance(input: RegisterInstanceRequest): RegisterInstanceResponse
    public suspend fun updateService(input: UpdateServiceRequest): UpdateServiceResponse
}
