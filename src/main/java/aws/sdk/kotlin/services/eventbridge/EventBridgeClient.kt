/*
 * Declares the public EventBridge client interface, its Config, and a companion invoke that builds
 * a Config and returns a DefaultEventBridgeClient. When a Config is built, each Builder property
 * left null gets a default, except authSchemePreference, which may stay null. Every operation is a
 * suspend function that takes its own request type and returns its own response type.
 */
package aws.sdk.kotlin.services.eventbridge

import aws.sdk.kotlin.services.eventbridge.auth.DefaultEventBridgeAuthSchemeProvider
import aws.sdk.kotlin.services.eventbridge.auth.EventBridgeAuthSchemeProvider
import aws.sdk.kotlin.services.eventbridge.endpoints.DefaultEventBridgeEndpointProvider
import aws.sdk.kotlin.services.eventbridge.endpoints.EventBridgeEndpointProvider
import aws.sdk.kotlin.services.eventbridge.model.CancelReplayRequest
import aws.sdk.kotlin.services.eventbridge.model.CancelReplayResponse
import aws.sdk.kotlin.services.eventbridge.model.CreateApiDestinationRequest
import aws.sdk.kotlin.services.eventbridge.model.CreateApiDestinationResponse
import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveRequest
import aws.sdk.kotlin.services.eventbridge.model.CreateArchiveResponse
import aws.sdk.kotlin.services.eventbridge.model.CreateEndpointRequest
import aws.sdk.kotlin.services.eventbridge.model.CreateEndpointResponse
import aws.sdk.kotlin.services.eventbridge.model.CreateEventBusRequest
import aws.sdk.kotlin.services.eventbridge.model.CreateEventBusResponse
import aws.sdk.kotlin.services.eventbridge.model.CreatePartnerEventSourceRequest
import aws.sdk.kotlin.services.eventbridge.model.CreatePartnerEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.DeactivateEventSourceRequest
import aws.sdk.kotlin.services.eventbridge.model.DeactivateEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.DeauthorizeConnectionRequest
import aws.sdk.kotlin.services.eventbridge.model.DeauthorizeConnectionResponse
import aws.sdk.kotlin.services.eventbridge.model.DeleteApiDestinationRequest
import aws.sdk.kotlin.services.eventbridge.model.DeleteApiDestinationResponse
import aws.sdk.kotlin.services.eventbridge.model.DeleteArchiveRequest
import aws.sdk.kotlin.services.eventbridge.model.DeleteArchiveResponse
import aws.sdk.kotlin.services.eventbridge.model.DeleteConnectionRequest
import aws.sdk.kotlin.services.eventbridge.model.DeleteConnectionResponse
import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointRequest
import aws.sdk.kotlin.services.eventbridge.model.DeleteEndpointResponse
import aws.sdk.kotlin.services.eventbridge.model.DeleteEventBusRequest
import aws.sdk.kotlin.services.eventbridge.model.DeleteEventBusResponse
import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceRequest
import aws.sdk.kotlin.services.eventbridge.model.DeletePartnerEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeApiDestinationRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeApiDestinationResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeArchiveRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeArchiveResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeEndpointResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeEventBusRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeEventBusResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeEventSourceRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribePartnerEventSourceRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribePartnerEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeReplayRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeReplayResponse
import aws.sdk.kotlin.services.eventbridge.model.DescribeRuleRequest
import aws.sdk.kotlin.services.eventbridge.model.DescribeRuleResponse
import aws.sdk.kotlin.services.eventbridge.model.DisableRuleRequest
import aws.sdk.kotlin.services.eventbridge.model.DisableRuleResponse
import aws.sdk.kotlin.services.eventbridge.model.EnableRuleRequest
import aws.sdk.kotlin.services.eventbridge.model.EnableRuleResponse
import aws.sdk.kotlin.services.eventbridge.model.ListArchivesRequest
import aws.sdk.kotlin.services.eventbridge.model.ListArchivesResponse
import aws.sdk.kotlin.services.eventbridge.model.ListConnectionsRequest
import aws.sdk.kotlin.services.eventbridge.model.ListConnectionsResponse
import aws.sdk.kotlin.services.eventbridge.model.ListEndpointsRequest
import aws.sdk.kotlin.services.eventbridge.model.ListEndpointsResponse
import aws.sdk.kotlin.services.eventbridge.model.ListEventBusesRequest
import aws.sdk.kotlin.services.eventbridge.model.ListEventBusesResponse
import aws.sdk.kotlin.services.eventbridge.model.ListEventSourcesRequest
import aws.sdk.kotlin.services.eventbridge.model.ListEventSourcesResponse
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsRequest
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourceAccountsResponse
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesRequest
import aws.sdk.kotlin.services.eventbridge.model.ListPartnerEventSourcesResponse
import aws.sdk.kotlin.services.eventbridge.model.ListReplaysRequest
import aws.sdk.kotlin.services.eventbridge.model.ListReplaysResponse
import aws.sdk.kotlin.services.eventbridge.model.ListRuleNamesByTargetRequest
import aws.sdk.kotlin.services.eventbridge.model.ListRuleNamesByTargetResponse
import aws.sdk.kotlin.services.eventbridge.model.ListRulesRequest
import aws.sdk.kotlin.services.eventbridge.model.ListRulesResponse
import aws.sdk.kotlin.services.eventbridge.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.eventbridge.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.eventbridge.model.PutEventsRequest
import aws.sdk.kotlin.services.eventbridge.model.PutEventsResponse
import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsRequest
import aws.sdk.kotlin.services.eventbridge.model.PutPartnerEventsResponse
import aws.sdk.kotlin.services.eventbridge.model.PutPermissionRequest
import aws.sdk.kotlin.services.eventbridge.model.PutPermissionResponse
import aws.sdk.kotlin.services.eventbridge.model.PutRuleRequest
import aws.sdk.kotlin.services.eventbridge.model.PutRuleResponse
import aws.sdk.kotlin.services.eventbridge.model.PutTargetsRequest
import aws.sdk.kotlin.services.eventbridge.model.PutTargetsResponse
import aws.sdk.kotlin.services.eventbridge.model.RemovePermissionRequest
import aws.sdk.kotlin.services.eventbridge.model.RemovePermissionResponse
import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsRequest
import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsResponse
import aws.sdk.kotlin.services.eventbridge.model.StartReplayRequest
import aws.sdk.kotlin.services.eventbridge.model.StartReplayResponse
import aws.sdk.kotlin.services.eventbridge.model.TagResourceRequest
import aws.sdk.kotlin.services.eventbridge.model.TagResourceResponse
import aws.sdk.kotlin.services.eventbridge.model.TestEventPatternRequest
import aws.sdk.kotlin.services.eventbridge.model.TestEventPatternResponse
import aws.sdk.kotlin.services.eventbridge.model.UntagResourceRequest
import aws.sdk.kotlin.services.eventbridge.model.UntagResourceResponse
import aws.sdk.kotlin.services.eventbridge.model.UpdateApiDestinationRequest
import aws.sdk.kotlin.services.eventbridge.model.UpdateApiDestinationResponse
import aws.sdk.kotlin.services.eventbridge.model.UpdateArchiveRequest
import aws.sdk.kotlin.services.eventbridge.model.UpdateArchiveResponse
import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionRequest
import aws.sdk.kotlin.services.eventbridge.model.UpdateConnectionResponse
import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointRequest
import aws.sdk.kotlin.services.eventbridge.model.UpdateEndpointResponse
import aws.sdk.kotlin.services.eventbridge.model.UpdateEventBusRequest
import aws.sdk.kotlin.services.eventbridge.model.UpdateEventBusResponse
import aws.smithy.kotlin.runtime.auth.AuthSchemeId
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for EventBridge. Create it with a block that sets its [Config], e.g.
 * `EventBridgeClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface EventBridgeClient : Closeable {
    /**
     * The config the client was created with. DefaultEventBridgeClient takes it as its constructor
     * property and builds its runner from it.
     */
    public val config: Config

    public companion object {
        /**
         * Calling EventBridgeClient { ... } passes a fresh Builder to the block, builds a Config
         * from it, and wraps that Config in a DefaultEventBridgeClient. The block runs once,
         * before the client exists. The Config copies the builder's values into its own vals when
         * built.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): EventBridgeClient =
            DefaultEventBridgeClient(Config.Builder().apply(block).build())
    }

    /**
     * Besides the common settings: the FIPS and dual-stack flags of the regional endpoint, the
     * endpoint provider, and the auth scheme provider with the preferred order of auth schemes.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * These properties are initialised from the builder in declaration order. A null flag
         * becomes false, so leaving useFips unset gives useFips = false.
         */
        public val useDualStack: Boolean = builder.useDualStack ?: false
        public val useFips: Boolean = builder.useFips ?: false
        /**
         * When no endpointProvider is set, a new DefaultEventBridgeEndpointProvider is created,
         * one per Config.
         */
        public val endpointProvider: EventBridgeEndpointProvider = builder.endpointProvider ?: DefaultEventBridgeEndpointProvider()
        /**
         * This stays null when unset. Unlike the other fields here, it gets no default.
         */
        public val authSchemePreference: List<AuthSchemeId>? = builder.authSchemePreference
        /**
         * The default auth scheme provider is built from the endpointProvider value resolved above
         * plus the preference list. This depends on endpointProvider being declared first, because
         * Kotlin initialises properties in order. When an authSchemeProvider is supplied, it is
         * used as is, and this Config does not pass it authSchemePreference.
         */
        public val authSchemeProvider: EventBridgeAuthSchemeProvider =
            builder.authSchemeProvider ?: DefaultEventBridgeAuthSchemeProvider(endpointProvider, authSchemePreference)

        /**
         * Every property starts as null, meaning "not set", and Config decides the defaults. So
         * setting useDualStack = false and leaving it null both end as false.
         */
        public class Builder : SdkClientConfig.Builder() {
            public var useDualStack: Boolean? = null
            public var useFips: Boolean? = null
            public var endpointProvider: EventBridgeEndpointProvider? = null
            public var authSchemePreference: List<AuthSchemeId>? = null
            public var authSchemeProvider: EventBridgeAuthSchemeProvider? = null

            // build can be called more than once. Each call creates a new Config from the
            // builder's current values.
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Each operation must be called from a coroutine. In DefaultEventBridgeClient, each one maps
     * to a single runner.call with the matching operation name.
     */
    public suspend fun cancelReplay(input: CancelReplayRequest): CancelReplayResponse
    public suspend fun createApiDestination(input: CreateApiDestinationRequest): CreateApiDestinationResponse
    public suspend fun createArchive(input: CreateArchiveRequest): CreateArchiveResponse
    public suspend fun createEndpoint(input: CreateEndpointRequest): CreateEndpointResponse
    public suspend fun createEventBus(input: CreateEventBusRequest): CreateEventBusResponse
    public suspend fun createPartnerEventSource(input: CreatePartnerEventSourceRequest): CreatePartnerEventSourceResponse
    public suspend fun deactivateEventSource(input: DeactivateEventSourceRequest): DeactivateEventSourceResponse
    public suspend fun deauthorizeConnection(input: DeauthorizeConnectionRequest): DeauthorizeConnectionResponse
    /**
     * Each delete operation takes its own request type, so a request for one operation cannot be
     * passed to another.
     */
    public suspend fun deleteApiDestination(input: DeleteApiDestinationRequest): DeleteApiDestinationResponse
    public suspend fun deleteArchive(input: DeleteArchiveRequest): DeleteArchiveResponse
    public suspend fun deleteConnection(input: DeleteConnectionRequest): DeleteConnectionResponse
    public suspend fun deleteEndpoint(input: DeleteEndpointRequest): DeleteEndpointResponse
    public suspend fun deleteEventBus(input: DeleteEventBusRequest): DeleteEventBusResponse
    public suspend fun deletePartnerEventSource(input: DeletePartnerEventSourceRequest): DeletePartnerEventSourceResponse
    /**
     * The describe operations return a response type specific to each resource, for example
     * DescribeApiDestinationResponse here.
     */
    public suspend fun describeApiDestination(input: DescribeApiDestinationRequest): DescribeApiDestinationResponse
    public suspend fun describeArchive(input: DescribeArchiveRequest): DescribeArchiveResponse
    public suspend fun describeConnection(input: DescribeConnectionRequest): DescribeConnectionResponse
    public suspend fun describeEndpoint(input: DescribeEndpointRequest): DescribeEndpointResponse
    public suspend fun describeEventBus(input: DescribeEventBusRequest): DescribeEventBusResponse
    public suspend fun describeEventSource(input: DescribeEventSourceRequest): DescribeEventSourceResponse
    public suspend fun describePartnerEventSource(input: DescribePartnerEventSourceRequest): DescribePartnerEventSourceResponse
    public suspend fun describeReplay(input: DescribeReplayRequest): DescribeReplayResponse
    public suspend fun describeRule(input: DescribeRuleRequest): DescribeRuleResponse
    /**
     * disableRule and enableRule are declared separately, each with its own request and response
     * types.
     */
    public suspend fun disableRule(input: DisableRuleRequest): DisableRuleResponse
    public suspend fun enableRule(input: EnableRuleRequest): EnableRuleResponse
    /**
     * The list operations each return one response per call. Nothing in the interface iterates
     * pages.
     */
    public suspend fun listArchives(input: ListArchivesRequest): ListArchivesResponse
    public suspend fun listConnections(input: ListConnectionsRequest): ListConnectionsResponse
    public suspend fun listEndpoints(input: ListEndpointsRequest): ListEndpointsResponse
    public suspend fun listEventBuses(input: ListEventBusesRequest): ListEventBusesResponse
    public suspend fun listEventSources(input: ListEventSourcesRequest): ListEventSourcesResponse
    public suspend fun listPartnerEventSourceAccounts(input: ListPartnerEventSourceAccountsRequest): ListPartnerEventSourceAccountsResponse
    public suspend fun listPartnerEventSources(input: ListPartnerEventSourcesRequest): ListPartnerEventSourcesResponse
    public suspend fun listReplays(input: ListReplaysRequest): ListReplaysResponse
    public suspend fun listRuleNamesByTarget(input: ListRuleNamesByTargetRequest): ListRuleNamesByTargetResponse
    public suspend fun listRules(input: ListRulesRequest): ListRulesResponse
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse
    /**
     * putEvents and putPartnerEvents are separate operations with separate request types.
     */
    public suspend fun putEvents(input: PutEventsRequest): PutEventsResponse
    public suspend fun putPartnerEvents(input: PutPartnerEventsRequest): PutPartnerEventsResponse
    public suspend fun putPermission(input: PutPermissionRequest): PutPermissionResponse
    public suspend fun putRule(input: PutRuleRequest): PutRuleResponse
    public suspend fun putTargets(input: PutTargetsRequest): PutTargetsResponse
    public suspend fun removePermission(input: RemovePermissionRequest): RemovePermissionResponse
    public suspend fun removeTargets(input: RemoveTargetsRequest): RemoveTargetsResponse
    /**
     * startReplay has its own request type, separate from the describeReplay and listReplays
     * requests above.
     */
    public suspend fun startReplay(input: StartReplayRequest): StartReplayResponse
    public suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    public suspend fun testEventPattern(input: TestEventPatternRequest): TestEventPatternResponse
    public suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    public suspend fun updateApiDestination(input: UpdateApiDestinationRequest): UpdateApiDestinationResponse
    public suspend fun updateArchive(input: UpdateArchiveRequest): UpdateArchiveResponse
    public suspend fun updateConnection(input: UpdateConnectionRequest): UpdateConnectionResponse
    public suspend fun updateEndpoint(input: UpdateEndpointRequest): UpdateEndpointResponse
    /**
     * Every member here is abstract, so DefaultEventBridgeClient must override each one. Any added
     * operation needs a matching override there.
     */
    public suspend fun updateEventBus(input: UpdateEventBusRequest): UpdateEventBusResponse
}
