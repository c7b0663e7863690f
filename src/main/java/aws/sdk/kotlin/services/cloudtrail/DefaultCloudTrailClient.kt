/*
 * Implements CloudTrailClient by handing every operation to one SdkOperationRunner built from the
 * client's Config. Each method passes the operation name, the caller's request and a new
 * serializer/deserializer pair for that operation, and returns whatever typed response the runner
 * yields. The runner is created with the client and lives until close(), which closes it.
 */
package aws.sdk.kotlin.services.cloudtrail

import aws.sdk.kotlin.services.cloudtrail.model.*
import aws.sdk.kotlin.services.cloudtrail.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "cloudtrail". */
internal class DefaultCloudTrailClient(override val config: CloudTrailClient.Config) : CloudTrailClient {
    /**
     * The runner is built once per client and shared by all of its calls. The endpointPrefix it is
     * given is the same string as the signing name.
     */
    private val runner = SdkOperationRunner(config, signingName = "cloudtrail", endpointPrefix = "cloudtrail")

    /**
     * The serializer and deserializer are constructed anew on each call, so no instance is shared
     * between concurrent calls of the same operation.
     */
    override suspend fun addTags(input: AddTagsRequest): AddTagsResponse =
        runner.call("AddTags", input, AddTagsOperationSerializer(), AddTagsOperationDeserializer())

    /**
     * Any exception the runner throws reaches the caller unchanged, since no method here catches
     * it.
     */
    override suspend fun createEventDataStore(input: CreateEventDataStoreRequest): CreateEventDataStoreResponse =
        runner.call("CreateEventDataStore", input, CreateEventDataStoreOperationSerializer(), CreateEventDataStoreOperationDeserializer())

    /**
     * "DeleteChannel" is run with its own serializer and deserializer pair, in the same way as
     * addTags.
     */
    override suspend fun deleteChannel(input: DeleteChannelRequest): DeleteChannelResponse =
        runner.call("DeleteChannel", input, DeleteChannelOperationSerializer(), DeleteChannelOperationDeserializer())

    override suspend fun deleteDashboard(input: DeleteDashboardRequest): DeleteDashboardResponse =
        runner.call("DeleteDashboard", input, DeleteDashboardOperationSerializer(), DeleteDashboardOperationDeserializer())

    /**
     * The delete methods differ only in the name string and the pair of serde classes they pass.
     */
    override suspend fun deleteEventDataStore(input: DeleteEventDataStoreRequest): DeleteEventDataStoreResponse =
        runner.call("DeleteEventDataStore", input, DeleteEventDataStoreOperationSerializer(), DeleteEventDataStoreOperationDeserializer())

    override suspend fun deleteResourcePolicy(input: DeleteResourcePolicyRequest): DeleteResourcePolicyResponse =
        runner.call("DeleteResourcePolicy", input, DeleteResourcePolicyOperationSerializer(), DeleteResourcePolicyOperationDeserializer())

    /**
     * The name string here is "DeregisterOrganizationDelegatedAdmin", the capitalised form of the
     * method name, as with every method.
     */
    override suspend fun deregisterOrganizationDelegatedAdmin(input: DeregisterOrganizationDelegatedAdminRequest): DeregisterOrganizationDelegatedAdminResponse =
        runner.call("DeregisterOrganizationDelegatedAdmin", input, DeregisterOrganizationDelegatedAdminOperationSerializer(), DeregisterOrganizationDelegatedAdminOperationDeserializer())

    /**
     * The query methods describeQuery, generateQuery and getQueryResults keep no state in this
     * class between calls; each is an independent runner call.
     */
    override suspend fun describeQuery(input: DescribeQueryRequest): DescribeQueryResponse =
        runner.call("DescribeQuery", input, DescribeQueryOperationSerializer(), DescribeQueryOperationDeserializer())

    override suspend fun generateQuery(input: GenerateQueryRequest): GenerateQueryResponse =
        runner.call("GenerateQuery", input, GenerateQueryOperationSerializer(), GenerateQueryOperationDeserializer())

    override suspend fun getEventConfiguration(input: GetEventConfigurationRequest): GetEventConfigurationResponse =
        runner.call("GetEventConfiguration", input, GetEventConfigurationOperationSerializer(), GetEventConfigurationOperationDeserializer())

    override suspend fun getImport(input: GetImportRequest): GetImportResponse =
        runner.call("GetImport", input, GetImportOperationSerializer(), GetImportOperationDeserializer())

    override suspend fun getQueryResults(input: GetQueryResultsRequest): GetQueryResultsResponse =
        runner.call("GetQueryResults", input, GetQueryResultsOperationSerializer(), GetQueryResultsOperationDeserializer())

    /**
     * listTrails returns one ListTrailsResponse per call, and this class runs no paging loop of
     * its own.
     */
    override suspend fun listTrails(input: ListTrailsRequest): ListTrailsResponse =
        runner.call("ListTrails", input, ListTrailsOperationSerializer(), ListTrailsOperationDeserializer())

    /**
     * lookupEvents likewise returns a single response, and no retries or paging happen in this
     * class.
     */
    override suspend fun lookupEvents(input: LookupEventsRequest): LookupEventsResponse =
        runner.call("LookupEvents", input, LookupEventsOperationSerializer(), LookupEventsOperationDeserializer())

    /**
     * The put methods return the runner's result unchanged, and nothing is cached in the client
     * afterwards.
     */
    override suspend fun putEventConfiguration(input: PutEventConfigurationRequest): PutEventConfigurationResponse =
        runner.call("PutEventConfiguration", input, PutEventConfigurationOperationSerializer(), PutEventConfigurationOperationDeserializer())

    override suspend fun putEventSelectors(input: PutEventSelectorsRequest): PutEventSelectorsResponse =
        runner.call("PutEventSelectors", input, PutEventSelectorsOperationSerializer(), PutEventSelectorsOperationDeserializer())

    override suspend fun putInsightSelectors(input: PutInsightSelectorsRequest): PutInsightSelectorsResponse =
        runner.call("PutInsightSelectors", input, PutInsightSelectorsOperationSerializer(), PutInsightSelectorsOperationDeserializer())

    override suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse =
        runner.call("PutResourcePolicy", input, PutResourcePolicyOperationSerializer(), PutResourcePolicyOperationDeserializer())

    override suspend fun restoreEventDataStore(input: RestoreEventDataStoreRequest): RestoreEventDataStoreResponse =
        runner.call("RestoreEventDataStore", input, RestoreEventDataStoreOperationSerializer(), RestoreEventDataStoreOperationDeserializer())

    override suspend fun startDashboardRefresh(input: StartDashboardRefreshRequest): StartDashboardRefreshResponse =
        runner.call("StartDashboardRefresh", input, StartDashboardRefreshOperationSerializer(), StartDashboardRefreshOperationDeserializer())

    /**
     * startImport, getImport and stopImport are separate calls, and the client tracks no import
     * between them.
     */
    override suspend fun startImport(input: StartImportRequest): StartImportResponse =
        runner.call("StartImport", input, StartImportOperationSerializer(), StartImportOperationDeserializer())

    /**
     * Passes "StopEventDataStoreIngestion" with its matching serializer and deserializer.
     */
    override suspend fun stopEventDataStoreIngestion(input: StopEventDataStoreIngestionRequest): StopEventDataStoreIngestionResponse =
        runner.call("StopEventDataStoreIngestion", input, StopEventDataStoreIngestionOperationSerializer(), StopEventDataStoreIngestionOperationDeserializer())

    override suspend fun stopImport(input: StopImportRequest): StopImportResponse =
        runner.call("StopImport", input, StopImportOperationSerializer(), StopImportOperationDeserializer())

    /**
     * updateChannel, updateDashboard and updateEventDataStore each run the operation of the
     * matching name, for example "UpdateChannel".
     */
    override suspend fun updateChannel(input: UpdateChannelRequest): UpdateChannelResponse =
        runner.call("UpdateChannel", input, UpdateChannelOperationSerializer(), UpdateChannelOperationDeserializer())

    override suspend fun updateDashboard(input: UpdateDashboardRequest): UpdateDashboardResponse =
        runner.call("UpdateDashboard", input, UpdateDashboardOperationSerializer(), UpdateDashboardOperationDeserializer())

    override suspend fun updateEventDataStore(input: UpdateEventDataStoreRequest): UpdateEventDataStoreResponse =
        runner.call("UpdateEventDataStore", input, UpdateEventDataStoreOperationSerializer(), UpdateEventDataStoreOperationDeserializer())

    /**
     * updateTrail is the last operation, and all 27 operations use the same runner instance.
     */
    override suspend fun updateTrail(input: UpdateTrailRequest): UpdateTrailResponse =
        runner.call("UpdateTrail", input, UpdateTrailOperationSerializer(), UpdateTrailOperationDeserializer())

    /**
     * Closing the client closes the shared runner, and any call made afterwards still goes to that
     * closed runner.
     */
    override fun close(): Unit = runner.close()
}
