/*
 * Implements EventBridgeClient by handing every operation to one SdkOperationRunner built from the
 * client config. Each method passes the operation name, the request, and a new serializer and
 * deserializer for that operation. The runner is the only state besides the config and lives as
 * long as the client. close hands off to the runner's close.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.auth.EventBridgeAuthSchemeProviderAdapter
import aws.sdk.kotlin.services.eventbridge.auth.EventBridgeIdentityProviderConfigAdapter
import aws.sdk.kotlin.services.eventbridge.endpoints.internal.EndpointResolverAdapter
import aws.sdk.kotlin.services.eventbridge.model.*
import aws.sdk.kotlin.services.eventbridge.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/**
 * Runs each call through its operation's serializer and deserializer, signed for "events", with
 * the endpoint, auth options and identity that the client's configuration gives.
 */
internal class DefaultEventBridgeClient(override val config: EventBridgeClient.Config) : EventBridgeClient {
    /**
     * One runner is created with the client and shared by all operations. Both the signing name
     * and the endpoint prefix are "events". The endpoint resolver, auth scheme resolver and
     * identity provider adapters are each given the same config object, so all three read the one
     * Config this client was built with.
     */
    private val runner = SdkOperationRunner(
        config,
        signingName = "events",
        endpointPrefix = "events",
        endpointResolver = EndpointResolverAdapter(config),
        authSchemeResolver = EventBridgeAuthSchemeProviderAdapter(config),
        identityProviderConfig = EventBridgeIdentityProviderConfigAdapter(config),
    )

    /**
     * The string is the operation name handed to the runner. It is the method name with its first
     * letter in upper case, the same stem as the serializer and deserializer classes. New
     * serializer and deserializer objects are created on every call rather than shared between
     * calls.
     */
    override suspend fun cancelReplay(input: CancelReplayRequest): CancelReplayResponse =
        runner.call("CancelReplay", input, CancelReplayOperationSerializer(), CancelReplayOperationDeserializer())

    /**
     * createApiDestination through createPartnerEventSource differ only in the name string and the
     * serializer/deserializer pair. An added operation needs both classes and one line of this
     * same shape.
     */
    override suspend fun createApiDestination(input: CreateApiDestinationRequest): CreateApiDestinationResponse =
        runner.call("CreateApiDestination", input, CreateApiDestinationOperationSerializer(), CreateApiDestinationOperationDeserializer())

    override suspend fun createArchive(input: CreateArchiveRequest): CreateArchiveResponse =
        runner.call("CreateArchive", input, CreateArchiveOperationSerializer(), CreateArchiveOperationDeserializer())

    override suspend fun createEndpoint(input: CreateEndpointRequest): CreateEndpointResponse =
        runner.call("CreateEndpoint", input, CreateEndpointOperationSerializer(), CreateEndpointOperationDeserializer())

    override suspend fun createEventBus(input: CreateEventBusRequest): CreateEventBusResponse =
        runner.call("CreateEventBus", input, CreateEventBusOperationSerializer(), CreateEventBusOperationDeserializer())

    override suspend fun createPartnerEventSource(input: CreatePartnerEventSourceRequest): CreatePartnerEventSourceResponse =
        runner.call("CreatePartnerEventSource", input, CreatePartnerEventSourceOperationSerializer(), CreatePartnerEventSourceOperationDeserializer())

    /**
     * deactivateEventSource and deauthorizeConnection follow the same pattern. Each suspends until
     * runner.call returns the deserialized response or throws.
     */
    override suspend fun deactivateEventSource(input: DeactivateEventSourceRequest): DeactivateEventSourceResponse =
        runner.call("DeactivateEventSource", input, DeactivateEventSourceOperationSerializer(), DeactivateEventSourceOperationDeserializer())

    override suspend fun deauthorizeConnection(input: DeauthorizeConnectionRequest): DeauthorizeConnectionResponse =
        runner.call("DeauthorizeConnection", input, DeauthorizeConnectionOperationSerializer(), DeauthorizeConnectionOperationDeserializer())

    /**
     * The delete operations, from deleteApiDestination to deletePartnerEventSource, each await
     * exactly one runner.call with their own request type.
     */
    override suspend fun deleteApiDestination(input: DeleteApiDestinationRequest): DeleteApiDestinationResponse =
        runner.call("DeleteApiDestination", input, DeleteApiDestinationOperationSerializer(), DeleteApiDestinationOperationDeserializer())

    override suspend fun deleteArchive(input: DeleteArchiveRequest): DeleteArchiveResponse =
        runner.call("DeleteArchive", input, DeleteArchiveOperationSerializer(), DeleteArchiveOperationDeserializer())

    override suspend fun deleteConnection(input: DeleteConnectionRequest): DeleteConnectionResponse =
        runner.call("DeleteConnection", input, DeleteConnectionOperationSerializer(), DeleteConnectionOperationDeserializer())

    override suspend fun deleteEndpoint(input: DeleteEndpointRequest): DeleteEndpointResponse =
        runner.call("DeleteEndpoint", input, DeleteEndpointOperationSerializer(), DeleteEndpointOperationDeserializer())

    override suspend fun deleteEventBus(input: DeleteEventBusRequest): DeleteEventBusResponse =
        runner.call("DeleteEventBus", input, DeleteEventBusOperationSerializer(), DeleteEventBusOperationDeserializer())

    override suspend fun deletePartnerEventSource(input: DeletePartnerEventSourceRequest): DeletePartnerEventSourceResponse =
        runner.call("DeletePartnerEventSource", input, DeletePartnerEventSourceOperationSerializer(), DeletePartnerEventSourceOperationDeserializer())

    /**
     * The response type of each describe call is set by the deserializer passed in, here
     * DescribeApiDestinationOperationDeserializer, which must produce
     * DescribeApiDestinationResponse.
     */
    override suspend fun describeApiDestination(input: DescribeApiDestinationRequest): DescribeApiDestinationResponse =
        runner.call("DescribeApiDestination", input, DescribeApiDestinationOperationSerializer(), DescribeApiDestinationOperationDeserializer())

    override suspend fun describeArchive(input: DescribeArchiveRequest): DescribeArchiveResponse =
        runner.call("DescribeArchive", input, DescribeArchiveOperationSerializer(), DescribeArchiveOperationDeserializer())

    override suspend fun describeConnection(input: DescribeConnectionRequest): DescribeConnectionResponse =
        runner.call("DescribeConnection", input, DescribeConnectionOperationSerializer(), DescribeConnectionOperationDeserializer())

    override suspend fun describeEndpoint(input: DescribeEndpointRequest): DescribeEndpointResponse =
        runner.call("DescribeEndpoint", input, DescribeEndpointOperationSerializer(), DescribeEndpointOperationDeserializer())

    override suspend fun describeEventBus(input: DescribeEventBusRequest): DescribeEventBusResponse =
        runner.call("DescribeEventBus", input, DescribeEventBusOperationSerializer(), DescribeEventBusOperationDeserializer())

    override suspend fun describeEventSource(input: DescribeEventSourceRequest): DescribeEventSourceResponse =
        runner.call("DescribeEventSource", input, DescribeEventSourceOperationSerializer(), DescribeEventSourceOperationDeserializer())

    override suspend fun describePartnerEventSource(input: DescribePartnerEventSourceRequest): DescribePartnerEventSourceResponse =
        runner.call("DescribePartnerEventSource", input, DescribePartnerEventSourceOperationSerializer(), DescribePartnerEventSourceOperationDeserializer())

    override suspend fun describeReplay(input: DescribeReplayRequest): DescribeReplayResponse =
        runner.call("DescribeReplay", input, DescribeReplayOperationSerializer(), DescribeReplayOperationDeserializer())

    override suspend fun describeRule(input: DescribeRuleRequest): DescribeRuleResponse =
        runner.call("DescribeRule", input, DescribeRuleOperationSerializer(), DescribeRuleOperationDeserializer())

    /**
     * disableRule and enableRule are two separate operations with separate name strings, not one
     * call with a flag.
     */
    override suspend fun disableRule(input: DisableRuleRequest): DisableRuleResponse =
        runner.call("DisableRule", input, DisableRuleOperationSerializer(), DisableRuleOperationDeserializer())

    override suspend fun enableRule(input: EnableRuleRequest): EnableRuleResponse =
        runner.call("EnableRule", input, EnableRuleOperationSerializer(), EnableRuleOperationDeserializer())

    /**
     * Each list operation makes one runner.call per invocation, and nothing here loops over
     * further pages.
     */
    override suspend fun listArchives(input: ListArchivesRequest): ListArchivesResponse =
        runner.call("ListArchives", input, ListArchivesOperationSerializer(), ListArchivesOperationDeserializer())

    override suspend fun listConnections(input: ListConnectionsRequest): ListConnectionsResponse =
        runner.call("ListConnections", input, ListConnectionsOperationSerializer(), ListConnectionsOperationDeserializer())

    override suspend fun listEndpoints(input: ListEndpointsRequest): ListEndpointsResponse =
        runner.call("ListEndpoints", input, ListEndpointsOperationSerializer(), ListEndpointsOperationDeserializer())

    override suspend fun listEventBuses(input: ListEventBusesRequest): ListEventBusesResponse =
        runner.call("ListEventBuses", input, ListEventBusesOperationSerializer(), ListEventBusesOperationDeserializer())

    override suspend fun listEventSources(input: ListEventSourcesRequest): ListEventSourcesResponse =
        runner.call("ListEventSources", input, ListEventSourcesOperationSerializer(), ListEventSourcesOperationDeserializer())

    override suspend fun listPartnerEventSourceAccounts(input: ListPartnerEventSourceAccountsRequest): ListPartnerEventSourceAccountsResponse =
        runner.call("ListPartnerEventSourceAccounts", input, ListPartnerEventSourceAccountsOperationSerializer(), ListPartnerEventSourceAccountsOperationDeserializer())

    override suspend fun listPartnerEventSources(input: ListPartnerEventSourcesRequest): ListPartnerEventSourcesResponse =
        runner.call("ListPartnerEventSources", input, ListPartnerEventSourcesOperationSerializer(), ListPartnerEventSourcesOperationDeserializer())

    override suspend fun listReplays(input: ListReplaysRequest): ListReplaysResponse =
        runner.call("ListReplays", input, ListReplaysOperationSerializer(), ListReplaysOperationDeserializer())

    override suspend fun listRuleNamesByTarget(input: ListRuleNamesByTargetRequest): ListRuleNamesByTargetResponse =
        runner.call("ListRuleNamesByTarget", input, ListRuleNamesByTargetOperationSerializer(), ListRuleNamesByTargetOperationDeserializer())

    override suspend fun listRules(input: ListRulesRequest): ListRulesResponse =
        runner.call("ListRules", input, ListRulesOperationSerializer(), ListRulesOperationDeserializer())

    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse =
        runner.call("ListTagsForResource", input, ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer())

    /**
     * How the events are laid out in the request is decided by PutEventsOperationSerializer, not
     * by this client.
     */
    override suspend fun putEvents(input: PutEventsRequest): PutEventsResponse =
        runner.call("PutEvents", input, PutEventsOperationSerializer(), PutEventsOperationDeserializer())

    /**
     * putPartnerEvents has its own name, serializer and deserializer, distinct from putEvents
     * above.
     */
    override suspend fun putPartnerEvents(input: PutPartnerEventsRequest): PutPartnerEventsResponse =
        runner.call("PutPartnerEvents", input, PutPartnerEventsOperationSerializer(), PutPartnerEventsOperationDeserializer())

    override suspend fun putPermission(input: PutPermissionRequest): PutPermissionResponse =
        runner.call("PutPermission", input, PutPermissionOperationSerializer(), PutPermissionOperationDeserializer())

    override suspend fun putRule(input: PutRuleRequest): PutRuleResponse =
        runner.call("PutRule", input, PutRuleOperationSerializer(), PutRuleOperationDeserializer())

    override suspend fun putTargets(input: PutTargetsRequest): PutTargetsResponse =
        runner.call("PutTargets", input, PutTargetsOperationSerializer(), PutTargetsOperationDeserializer())

    override suspend fun removePermission(input: RemovePermissionRequest): RemovePermissionResponse =
        runner.call("RemovePermission", input, RemovePermissionOperationSerializer(), RemovePermissionOperationDeserializer())

    override suspend fun removeTargets(input: RemoveTargetsRequest): RemoveTargetsResponse =
        runner.call("RemoveTargets", input, RemoveTargetsOperationSerializer(), RemoveTargetsOperationDeserializer())

    /**
     * startReplay and the tagging operations keep the same one-line pattern.
     */
    override suspend fun startReplay(input: StartReplayRequest): StartReplayResponse =
        runner.call("StartReplay", input, StartReplayOperationSerializer(), StartReplayOperationDeserializer())

    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        runner.call("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    override suspend fun testEventPattern(input: TestEventPatternRequest): TestEventPatternResponse =
        runner.call("TestEventPattern", input, TestEventPatternOperationSerializer(), TestEventPatternOperationDeserializer())

    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        runner.call("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * The update operations, from updateApiDestination to updateEventBus, close out the list,
     * again with one runner.call each.
     */
    override suspend fun updateApiDestination(input: UpdateApiDestinationRequest): UpdateApiDestinationResponse =
        runner.call("UpdateApiDestination", input, UpdateApiDestinationOperationSerializer(), UpdateApiDestinationOperationDeserializer())

    override suspend fun updateArchive(input: UpdateArchiveRequest): UpdateArchiveResponse =
        runner.call("UpdateArchive", input, UpdateArchiveOperationSerializer(), UpdateArchiveOperationDeserializer())

    override suspend fun updateConnection(input: UpdateConnectionRequest): UpdateConnectionResponse =
        runner.call("UpdateConnection", input, UpdateConnectionOperationSerializer(), UpdateConnectionOperationDeserializer())

    override suspend fun updateEndpoint(input: UpdateEndpointRequest): UpdateEndpointResponse =
        runner.call("UpdateEndpoint", input, UpdateEndpointOperationSerializer(), UpdateEndpointOperationDeserializer())

    override suspend fun updateEventBus(input: UpdateEventBusRequest): UpdateEventBusResponse =
        runner.call("UpdateEventBus", input, UpdateEventBusOperationSerializer(), UpdateEventBusOperationDeserializer())

    /**
     * Only runner.close() is called here. The config passed to the constructor is not closed by
     * this method.
     */
    override fun close(): Unit = runner.close()
}
