/*
 * Declares the CloudTrail client contract. It has a Config that can only be built through its
 * Builder, a companion invoke that turns a configuration block into a working client, and one
 * suspending request/response method per operation. The companion returns DefaultCloudTrailClient,
 * which serves every method through its operation runner. Since the client is Closeable, close()
 * releases that runner once the calls are done.
 */
package aws.sdk.kotlin.services.cloudtrail

import aws.sdk.kotlin.services.cloudtrail.model.AddTagsRequest
import aws.sdk.kotlin.services.cloudtrail.model.AddTagsResponse
import aws.sdk.kotlin.services.cloudtrail.model.CreateEventDataStoreRequest
import aws.sdk.kotlin.services.cloudtrail.model.CreateEventDataStoreResponse
import aws.sdk.kotlin.services.cloudtrail.model.DeleteChannelRequest
import aws.sdk.kotlin.services.cloudtrail.model.DeleteChannelResponse
import aws.sdk.kotlin.services.cloudtrail.model.DeleteDashboardRequest
import aws.sdk.kotlin.services.cloudtrail.model.DeleteDashboardResponse
import aws.sdk.kotlin.services.cloudtrail.model.DeleteEventDataStoreRequest
import aws.sdk.kotlin.services.cloudtrail.model.DeleteEventDataStoreResponse
import aws.sdk.kotlin.services.cloudtrail.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.cloudtrail.model.DeleteResourcePolicyResponse
import aws.sdk.kotlin.services.cloudtrail.model.DeregisterOrganizationDelegatedAdminRequest
import aws.sdk.kotlin.services.cloudtrail.model.DeregisterOrganizationDelegatedAdminResponse
import aws.sdk.kotlin.services.cloudtrail.model.DescribeQueryRequest
import aws.sdk.kotlin.services.cloudtrail.model.DescribeQueryResponse
import aws.sdk.kotlin.services.cloudtrail.model.GenerateQueryRequest
import aws.sdk.kotlin.services.cloudtrail.model.GenerateQueryResponse
import aws.sdk.kotlin.services.cloudtrail.model.GetEventConfigurationRequest
import aws.sdk.kotlin.services.cloudtrail.model.GetEventConfigurationResponse
import aws.sdk.kotlin.services.cloudtrail.model.GetImportRequest
import aws.sdk.kotlin.services.cloudtrail.model.GetImportResponse
import aws.sdk.kotlin.services.cloudtrail.model.GetQueryResultsRequest
import aws.sdk.kotlin.services.cloudtrail.model.GetQueryResultsResponse
import aws.sdk.kotlin.services.cloudtrail.model.ListTrailsRequest
import aws.sdk.kotlin.services.cloudtrail.model.ListTrailsResponse
import aws.sdk.kotlin.services.cloudtrail.model.LookupEventsRequest
import aws.sdk.kotlin.services.cloudtrail.model.LookupEventsResponse
import aws.sdk.kotlin.services.cloudtrail.model.PutEventConfigurationRequest
import aws.sdk.kotlin.services.cloudtrail.model.PutEventConfigurationResponse
import aws.sdk.kotlin.services.cloudtrail.model.PutEventSelectorsRequest
import aws.sdk.kotlin.services.cloudtrail.model.PutEventSelectorsResponse
import aws.sdk.kotlin.services.cloudtrail.model.PutInsightSelectorsRequest
import aws.sdk.kotlin.services.cloudtrail.model.PutInsightSelectorsResponse
import aws.sdk.kotlin.services.cloudtrail.model.PutResourcePolicyRequest
import aws.sdk.kotlin.services.cloudtrail.model.PutResourcePolicyResponse
import aws.sdk.kotlin.services.cloudtrail.model.RestoreEventDataStoreRequest
import aws.sdk.kotlin.services.cloudtrail.model.RestoreEventDataStoreResponse
import aws.sdk.kotlin.services.cloudtrail.model.StartDashboardRefreshRequest
import aws.sdk.kotlin.services.cloudtrail.model.StartDashboardRefreshResponse
import aws.sdk.kotlin.services.cloudtrail.model.StartImportRequest
import aws.sdk.kotlin.services.cloudtrail.model.StartImportResponse
import aws.sdk.kotlin.services.cloudtrail.model.StopEventDataStoreIngestionRequest
import aws.sdk.kotlin.services.cloudtrail.model.StopEventDataStoreIngestionResponse
import aws.sdk.kotlin.services.cloudtrail.model.StopImportRequest
import aws.sdk.kotlin.services.cloudtrail.model.StopImportResponse
import aws.sdk.kotlin.services.cloudtrail.model.UpdateChannelRequest
import aws.sdk.kotlin.services.cloudtrail.model.UpdateChannelResponse
import aws.sdk.kotlin.services.cloudtrail.model.UpdateDashboardRequest
import aws.sdk.kotlin.services.cloudtrail.model.UpdateDashboardResponse
import aws.sdk.kotlin.services.cloudtrail.model.UpdateEventDataStoreRequest
import aws.sdk.kotlin.services.cloudtrail.model.UpdateEventDataStoreResponse
import aws.sdk.kotlin.services.cloudtrail.model.UpdateTrailRequest
import aws.sdk.kotlin.services.cloudtrail.model.UpdateTrailResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for CloudTrail. Create it with a block that sets its [Config], e.g.
 * `CloudTrailClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface CloudTrailClient : Closeable {
    /**
     * This is the configuration the client was created with; DefaultCloudTrailClient hands it to
     * its operation runner.
     */
    public val config: Config

    public companion object {
        /**
         * Applies the block to a fresh Config.Builder, builds the Config, and then constructs the
         * default client from it. Settings the block does not touch keep whatever value the
         * builder starts with.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): CloudTrailClient =
            DefaultCloudTrailClient(Config.Builder().apply(block).build())
    }

    /**
     * Because the constructor is private, a Config can only come from Builder.build, which passes
     * the builder itself to SdkClientConfig.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * It adds nothing to the base builder, so every setting is one that
         * SdkClientConfig.Builder already has.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * It can be called more than once, and each call constructs a new Config from this
             * builder.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Each method below suspends the caller until the runner finishes the named operation.
     * DefaultCloudTrailClient passes that name, for example "AddTags", together with the
     * operation's serializer and deserializer.
     */
    public suspend fun addTags(input: AddTagsRequest): AddTagsResponse
    public suspend fun createEventDataStore(input: CreateEventDataStoreRequest): CreateEventDataStoreResponse
    /**
     * The four delete methods up to deleteResourcePolicy each run the runner operation with the
     * matching capitalised name, such as "DeleteEventDataStore".
     */
    public suspend fun deleteChannel(input: DeleteChannelRequest): DeleteChannelResponse
    public suspend fun deleteDashboard(input: DeleteDashboardRequest): DeleteDashboardResponse
    public suspend fun deleteEventDataStore(input: DeleteEventDataStoreRequest): DeleteEventDataStoreResponse
    public suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse
    /**
     * It is run as "DeregisterOrganizationDelegatedAdmin", and its request and response types
     * follow the same Request/Response naming as every other method.
     */
    public suspend fun deregisterOrganizationDelegatedAdmin(input: DeregisterOrganizationDelegatedAdminRequest): DeregisterOrganizationDelegatedAdminResponse
    /**
     * The query methods describeQuery, generateQuery and getQueryResults are separate runner
     * calls, and the interface imposes no order between them.
     */
    public suspend fun describeQuery(input: DescribeQueryRequest): DescribeQueryResponse
    public suspend fun generateQuery(input: GenerateQueryRequest): GenerateQueryResponse
    /**
     * getEventConfiguration runs "GetEventConfiguration"; its counterpart putEventConfiguration,
     * further down, runs "PutEventConfiguration".
     */
    public suspend fun getEventConfiguration(input: GetEventConfigurationRequest): GetEventConfigurationResponse
    public suspend fun getImport(input: GetImportRequest): GetImportResponse
    public suspend fun getQueryResults(input: GetQueryResultsRequest): GetQueryResultsResponse
    /**
     * listTrails and lookupEvents are run as "ListTrails" and "LookupEvents", each with its own
     * serializer and deserializer pair.
     */
    public suspend fun listTrails(input: ListTrailsRequest): ListTrailsResponse
    public suspend fun lookupEvents(input: LookupEventsRequest): LookupEventsResponse
    public suspend fun putEventConfiguration(input: PutEventConfigurationRequest): PutEventConfigurationResponse
    /**
     * Each put method runs the one operation named after it, for example putEventSelectors as
     * "PutEventSelectors".
     */
    public suspend fun putEventSelectors(input: PutEventSelectorsRequest): PutEventSelectorsResponse
    public suspend fun putInsightSelectors(input: PutInsightSelectorsRequest): PutInsightSelectorsResponse
    public suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse
    public suspend fun restoreEventDataStore(input: RestoreEventDataStoreRequest): RestoreEventDataStoreResponse
    public suspend fun startDashboardRefresh(input: StartDashboardRefreshRequest): StartDashboardRefreshResponse
    /**
     * startImport and stopImport run "StartImport" and "StopImport"; getImport, declared earlier,
     * runs "GetImport".
     */
    public suspend fun startImport(input: StartImportRequest): StartImportResponse
    public suspend fun stopEventDataStoreIngestion(input: StopEventDataStoreIngestionRequest): StopEventDataStoreIngestionResponse
    public suspend fun stopImport(input: StopImportRequest): StopImportResponse
    /**
     * Each update method runs the operation of the same capitalised name, for example updateTrail
     * as "UpdateTrail". updateTrail is the last method the client declares.
     */
    public suspend fun updateChannel(input: UpdateChannelRequest): UpdateChannelResponse
    public suspend fun updateDashboard(input: UpdateDashboardRequest): UpdateDashboardResponse
    public suspend fun updateEventDataStore(input: UpdateEventDataStoreRequest): UpdateEventDataStoreResponse
    public suspend fun updateTrail(input: UpdateTrailRequest): UpdateTrailResponse
}
