/*
 * Implements ServiceDiscoveryClient by handing every operation to one SdkOperationRunner made from
 * the client's config. Each method passes the operation's name, the caller's request and a new
 * serializer and deserializer pair for that operation. The runner is given the serializer to build
 * the request and the deserializer to read the reply into the typed response or an exception. The
 * serializer and deserializer objects are created anew on each call rather than kept on the
 * client. The runner is the client's one shared resource, and close releases it.
 */
package aws.sdk.kotlin.services.servicediscovery

import aws.sdk.kotlin.services.servicediscovery.endpoints.internal.EndpointResolverAdapter
import aws.sdk.kotlin.services.servicediscovery.model.*
import aws.sdk.kotlin.services.servicediscovery.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/**
 * Runs each call through its operation's serializer and deserializer, signed for
 * "servicediscovery", with the endpoint that the client's configuration gives.
 */
internal class DefaultServiceDiscoveryClient(override val config: ServiceDiscoveryClient.Config) : ServiceDiscoveryClient {
    /**
     * Built once per client. signingName and endpointPrefix are both "servicediscovery", and the
     * endpoint resolver is made from the same config object the client exposes.
     */
    private val runner = SdkOperationRunner(
        config,
        signingName = "servicediscovery",
        endpointPrefix = "servicediscovery",
        endpointResolver = EndpointResolverAdapter(config),
    )

    /**
     * Each method is a single expression. The string names the operation for the runner and goes
     * with the serializer and deserializer of that same operation, as DeleteService does here.
     */
    override suspend fun deleteService(input: DeleteServiceRequest): DeleteServiceResponse =
        runner.call("DeleteService", input, DeleteServiceOperationSerializer(), DeleteServiceOperationDeserializer())

    override suspend fun deregisterInstance(input: DeregisterInstanceRequest): DeregisterInstanceResponse =
        runner.call("DeregisterInstance", input, DeregisterInstanceOperationSerializer(), DeregisterInstanceOperationDeserializer())

    /**
     * DiscoverInstances, like every other method here, suspends until the runner returns the
     * response or throws.
     */
    override suspend fun discoverInstances(input: DiscoverInstancesRequest): DiscoverInstancesResponse =
        runner.call("DiscoverInstances", input, DiscoverInstancesOperationSerializer(), DiscoverInstancesOperationDeserializer())

    override suspend fun getInstance(input: GetInstanceRequest): GetInstanceResponse =
        runner.call("GetInstance", input, GetInstanceOperationSerializer(), GetInstanceOperationDeserializer())

    override suspend fun getInstancesHealthStatus(input: GetInstancesHealthStatusRequest): GetInstancesHealthStatusResponse =
        runner.call("GetInstancesHealthStatus", input, GetInstancesHealthStatusOperationSerializer(), GetInstancesHealthStatusOperationDeserializer())

    override suspend fun getOperation(input: GetOperationRequest): GetOperationResponse =
        runner.call("GetOperation", input, GetOperationOperationSerializer(), GetOperationOperationDeserializer())

    override suspend fun getService(input: GetServiceRequest): GetServiceResponse =
        runner.call("GetService", input, GetServiceOperationSerializer(), GetServiceOperationDeserializer())

    override suspend fun getServiceAttributes(input: GetServiceAttributesRequest): GetServiceAttributesResponse =
        runner.call("GetServiceAttributes", input, GetServiceAttributesOperationSerializer(), GetServiceAttributesOperationDeserializer())

    override suspend fun listInstances(input: ListInstancesRequest): ListInstancesResponse =
        runner.call("ListInstances", input, ListInstancesOperationSerializer(), ListInstancesOperationDeserializer())

    override suspend fun listNamespaces(input: ListNamespacesRequest): ListNamespacesResponse =
        runner.call("ListNamespaces", input, ListNamespacesOperationSerializer(), ListNamespacesOperationDeserializer())

    override suspend fun listOperations(input: ListOperationsRequest): ListOperationsResponse =
        runner.call("ListOperations", input, ListOperationsOperationSerializer(), ListOperationsOperationDeserializer())

    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        runner.call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    override suspend fun registerInstance(input: RegisterInstanceRequest): RegisterInstanceResponse =
        runner.call("RegisterInstance", input, RegisterInstanceOperationSerializer(), RegisterInstanceOperationDeserializer())

    override suspend fun updateService(input: UpdateServiceRequest): UpdateServiceResponse =
        runner.call("UpdateService", input, UpdateServiceOperationSerializer(), UpdateServiceOperationDeserializer())

    /**
     * Closing the client closes the runner; the config itself is not closed here.
     */
    override fun close(): Unit = runner.close()
}
