/*
 * Defines the Athena client's public surface: a Closeable interface with one suspending call per
 * operation, a nested Config that only its Builder can create, and a companion invoke that puts
 * the two together. Calling AthenaClient { ... } runs the block on a fresh Config.Builder, builds
 * the Config and hands it to DefaultAthenaClient, which implements every call. Each call takes its
 * request model and returns its response model. close, through DefaultAthenaClient, closes the
 * client's shared operation runner, so a client should be closed, e.g. with use, once it is done.
 * Because the calls suspend, they must be made from a coroutine.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.services.athena.model.BatchGetNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.BatchGetNamedQueryResponse
import aws.sdk.kotlin.services.athena.model.BatchGetPreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.BatchGetPreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.BatchGetQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.BatchGetQueryExecutionResponse
import aws.sdk.kotlin.services.athena.model.CancelCapacityReservationRequest
import aws.sdk.kotlin.services.athena.model.CancelCapacityReservationResponse
import aws.sdk.kotlin.services.athena.model.CreateCapacityReservationRequest
import aws.sdk.kotlin.services.athena.model.CreateCapacityReservationResponse
import aws.sdk.kotlin.services.athena.model.CreateDataCatalogRequest
import aws.sdk.kotlin.services.athena.model.CreateDataCatalogResponse
import aws.sdk.kotlin.services.athena.model.CreateNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.CreateNamedQueryResponse
import aws.sdk.kotlin.services.athena.model.CreateNotebookRequest
import aws.sdk.kotlin.services.athena.model.CreateNotebookResponse
import aws.sdk.kotlin.services.athena.model.CreatePreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.CreatePreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.CreatePresignedNotebookUrlRequest
import aws.sdk.kotlin.services.athena.model.CreatePresignedNotebookUrlResponse
import aws.sdk.kotlin.services.athena.model.CreateSystemTableConfigurationRequest
import aws.sdk.kotlin.services.athena.model.CreateSystemTableConfigurationResponse
import aws.sdk.kotlin.services.athena.model.CreateWorkGroupRequest
import aws.sdk.kotlin.services.athena.model.CreateWorkGroupResponse
import aws.sdk.kotlin.services.athena.model.DeleteDataCatalogRequest
import aws.sdk.kotlin.services.athena.model.DeleteDataCatalogResponse
import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryResponse
import aws.sdk.kotlin.services.athena.model.DeleteNotebookRequest
import aws.sdk.kotlin.services.athena.model.DeleteNotebookResponse
import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.DeleteSystemTableConfigurationRequest
import aws.sdk.kotlin.services.athena.model.DeleteSystemTableConfigurationResponse
import aws.sdk.kotlin.services.athena.model.DeleteWorkGroupRequest
import aws.sdk.kotlin.services.athena.model.DeleteWorkGroupResponse
import aws.sdk.kotlin.services.athena.model.ExportNotebookRequest
import aws.sdk.kotlin.services.athena.model.ExportNotebookResponse
import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionRequest
import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionResponse
import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionCodeRequest
import aws.sdk.kotlin.services.athena.model.GetCalculationExecutionCodeResponse
import aws.sdk.kotlin.services.athena.model.GetDataCatalogRequest
import aws.sdk.kotlin.services.athena.model.GetDataCatalogResponse
import aws.sdk.kotlin.services.athena.model.GetDatabaseRequest
import aws.sdk.kotlin.services.athena.model.GetDatabaseResponse
import aws.sdk.kotlin.services.athena.model.GetNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.GetNamedQueryResponse
import aws.sdk.kotlin.services.athena.model.GetNotebookMetadataRequest
import aws.sdk.kotlin.services.athena.model.GetNotebookMetadataResponse
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.GetQueryResultsRequest
import aws.sdk.kotlin.services.athena.model.GetQueryResultsResponse
import aws.sdk.kotlin.services.athena.model.GetQueryRuntimeStatisticsRequest
import aws.sdk.kotlin.services.athena.model.GetQueryRuntimeStatisticsResponse
import aws.sdk.kotlin.services.athena.model.GetSessionStatusRequest
import aws.sdk.kotlin.services.athena.model.GetSessionStatusResponse
import aws.sdk.kotlin.services.athena.model.GetSystemTableConfigurationRequest
import aws.sdk.kotlin.services.athena.model.GetSystemTableConfigurationResponse
import aws.sdk.kotlin.services.athena.model.GetTableMetadataRequest
import aws.sdk.kotlin.services.athena.model.GetTableMetadataResponse
import aws.sdk.kotlin.services.athena.model.GetWorkGroupRequest
import aws.sdk.kotlin.services.athena.model.GetWorkGroupResponse
import aws.sdk.kotlin.services.athena.model.ImportNotebookRequest
import aws.sdk.kotlin.services.athena.model.ImportNotebookResponse
import aws.sdk.kotlin.services.athena.model.ListCalculationExecutionsRequest
import aws.sdk.kotlin.services.athena.model.ListCalculationExecutionsResponse
import aws.sdk.kotlin.services.athena.model.ListCapacityReservationsRequest
import aws.sdk.kotlin.services.athena.model.ListCapacityReservationsResponse
import aws.sdk.kotlin.services.athena.model.ListDataCatalogsRequest
import aws.sdk.kotlin.services.athena.model.ListDataCatalogsResponse
import aws.sdk.kotlin.services.athena.model.ListDatabasesRequest
import aws.sdk.kotlin.services.athena.model.ListDatabasesResponse
import aws.sdk.kotlin.services.athena.model.ListEngineVersionsRequest
import aws.sdk.kotlin.services.athena.model.ListEngineVersionsResponse
import aws.sdk.kotlin.services.athena.model.ListExecutorsRequest
import aws.sdk.kotlin.services.athena.model.ListExecutorsResponse
import aws.sdk.kotlin.services.athena.model.ListWorkGroupsRequest
import aws.sdk.kotlin.services.athena.model.ListWorkGroupsResponse
import aws.sdk.kotlin.services.athena.model.PutCapacityAssignmentConfigurationRequest
import aws.sdk.kotlin.services.athena.model.PutCapacityAssignmentConfigurationResponse
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionResponse
import aws.sdk.kotlin.services.athena.model.StartSessionRequest
import aws.sdk.kotlin.services.athena.model.StartSessionResponse
import aws.sdk.kotlin.services.athena.model.StopCalculationExecutionRequest
import aws.sdk.kotlin.services.athena.model.StopCalculationExecutionResponse
import aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.StopQueryExecutionResponse
import aws.sdk.kotlin.services.athena.model.TerminateSessionRequest
import aws.sdk.kotlin.services.athena.model.TerminateSessionResponse
import aws.sdk.kotlin.services.athena.model.UpdateCapacityReservationRequest
import aws.sdk.kotlin.services.athena.model.UpdateCapacityReservationResponse
import aws.sdk.kotlin.services.athena.model.UpdateDataCatalogRequest
import aws.sdk.kotlin.services.athena.model.UpdateDataCatalogResponse
import aws.sdk.kotlin.services.athena.model.UpdateNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.UpdateNamedQueryResponse
import aws.sdk.kotlin.services.athena.model.UpdateNotebookRequest
import aws.sdk.kotlin.services.athena.model.UpdateNotebookResponse
import aws.sdk.kotlin.services.athena.model.UpdateNotebookMetadataRequest
import aws.sdk.kotlin.services.athena.model.UpdateNotebookMetadataResponse
import aws.sdk.kotlin.services.athena.model.UpdatePreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.UpdatePreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.UpdateSystemTableConfigurationRequest
import aws.sdk.kotlin.services.athena.model.UpdateSystemTableConfigurationResponse
import aws.sdk.kotlin.services.athena.model.UpdateWorkGroupRequest
import aws.sdk.kotlin.services.athena.model.UpdateWorkGroupResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for Athena. Create it with a block that sets its [Config], e.g.
 * `AthenaClient { region = "us-east-1" }`; each call sends its request to the service and returns
 * the typed response, or throws the modeled exception of the error the service answered.
 */
public interface AthenaClient : Closeable {
    /**
     * The Config the client was built from; DefaultAthenaClient returns the same instance it
     * received in its constructor.
     */
    public val config: Config

    public companion object {
        /**
         * Each invocation makes a new Builder, a new Config and a new client with its own runner;
         * settings the block leaves unset keep the defaults of SdkClientConfig.Builder.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): AthenaClient =
            DefaultAthenaClient(Config.Builder().apply(block).build())
    }

    /**
     * Config declares no members of its own, so every setting it holds comes from SdkClientConfig;
     * the private constructor means a Config can only come from Builder.build.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * Builder adds nothing to SdkClientConfig.Builder but build, so every setter the block can
         * use is inherited.
         */
        public class Builder : SdkClientConfig.Builder() {
            /**
             * build may be called more than once; each call constructs a separate Config from the
             * builder's current values.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Members are declared in alphabetical order, the same order DefaultAthenaClient overrides
     * them in. For each one, the implementation passes the runner the method name with its first
     * letter upper-cased, e.g. "BatchGetNamedQuery", plus that operation's serializer and
     * deserializer, and returns what the runner yields.
     */
    public suspend fun batchGetNamedQuery(input: BatchGetNamedQueryRequest): BatchGetNamedQueryResponse
    public suspend fun batchGetPreparedStatement(input: BatchGetPreparedStatementRequest): BatchGetPreparedStatementResponse
    public suspend fun batchGetQueryExecution(input: BatchGetQueryExecutionRequest): BatchGetQueryExecutionResponse
    /**
     * The capacity reservation calls are spread by the alphabetical order: cancel and create here,
     * then listCapacityReservations, putCapacityAssignmentConfiguration and
     * updateCapacityReservation further down.
     */
    public suspend fun cancelCapacityReservation(input: CancelCapacityReservationRequest): CancelCapacityReservationResponse
    public suspend fun createCapacityReservation(input: CreateCapacityReservationRequest): CreateCapacityReservationResponse
    /**
     * createDataCatalog pairs with deleteDataCatalog, getDataCatalog, listDataCatalogs and
     * updateDataCatalog below; each has its own request and response types and shares no model
     * with the others in this interface.
     */
    public suspend fun createDataCatalog(input: CreateDataCatalogRequest): CreateDataCatalogResponse
    public suspend fun createNamedQuery(input: CreateNamedQueryRequest): CreateNamedQueryResponse
    /**
     * The notebook calls are createNotebook, createPresignedNotebookUrl, deleteNotebook,
     * exportNotebook, getNotebookMetadata, importNotebook, updateNotebook and
     * updateNotebookMetadata, each with its own request and response types.
     */
    public suspend fun createNotebook(input: CreateNotebookRequest): CreateNotebookResponse
    public suspend fun createPreparedStatement(input: CreatePreparedStatementRequest): CreatePreparedStatementResponse
    public suspend fun createPresignedNotebookUrl(input: CreatePresignedNotebookUrlRequest): CreatePresignedNotebookUrlResponse
    /**
     * The system table configuration calls come as one create, delete, get and update set, each
     * sent under its own operation name.
     */
    public suspend fun createSystemTableConfiguration(input: CreateSystemTableConfigurationRequest): CreateSystemTableConfigurationResponse
    public suspend fun createWorkGroup(input: CreateWorkGroupRequest): CreateWorkGroupResponse
    /**
     * From here to deleteWorkGroup, each delete call has a matching create call above; neither
     * calls the other.
     */
    public suspend fun deleteDataCatalog(input: DeleteDataCatalogRequest): DeleteDataCatalogResponse
    public suspend fun deleteNamedQuery(input: DeleteNamedQueryRequest): DeleteNamedQueryResponse
    public suspend fun deleteNotebook(input: DeleteNotebookRequest): DeleteNotebookResponse
    public suspend fun deletePreparedStatement(input: DeletePreparedStatementRequest): DeletePreparedStatementResponse
    public suspend fun deleteSystemTableConfiguration(input: DeleteSystemTableConfigurationRequest): DeleteSystemTableConfigurationResponse
    public suspend fun deleteWorkGroup(input: DeleteWorkGroupRequest): DeleteWorkGroupResponse
    public suspend fun exportNotebook(input: ExportNotebookRequest): ExportNotebookResponse
    /**
     * getCalculationExecution and getCalculationExecutionCode are separate operations with
     * separate serde pairs, though their names share a prefix.
     */
    public suspend fun getCalculationExecution(input: GetCalculationExecutionRequest): GetCalculationExecutionResponse
    public suspend fun getCalculationExecutionCode(input: GetCalculationExecutionCodeRequest): GetCalculationExecutionCodeResponse
    public suspend fun getDataCatalog(input: GetDataCatalogRequest): GetDataCatalogResponse
    public suspend fun getDatabase(input: GetDatabaseRequest): GetDatabaseResponse
    public suspend fun getNamedQuery(input: GetNamedQueryRequest): GetNamedQueryResponse
    public suspend fun getNotebookMetadata(input: GetNotebookMetadataRequest): GetNotebookMetadataResponse
    public suspend fun getPreparedStatement(input: GetPreparedStatementRequest): GetPreparedStatementResponse
    /**
     * getQueryResults and getQueryRuntimeStatistics are separate operations from
     * startQueryExecution and stopQueryExecution further down; the interface itself does not chain
     * any of them.
     */
    public suspend fun getQueryResults(input: GetQueryResultsRequest): GetQueryResultsResponse
    public suspend fun getQueryRuntimeStatistics(input: GetQueryRuntimeStatisticsRequest): GetQueryRuntimeStatisticsResponse
    /**
     * getSessionStatus pairs with startSession and terminateSession below; no call here starts or
     * checks a session by itself.
     */
    public suspend fun getSessionStatus(input: GetSessionStatusRequest): GetSessionStatusResponse
    public suspend fun getSystemTableConfiguration(input: GetSystemTableConfigurationRequest): GetSystemTableConfigurationResponse
    public suspend fun getTableMetadata(input: GetTableMetadataRequest): GetTableMetadataResponse
    public suspend fun getWorkGroup(input: GetWorkGroupRequest): GetWorkGroupResponse
    public suspend fun importNotebook(input: ImportNotebookRequest): ImportNotebookResponse
    /**
     * The list calls run in alphabetical order up to listWorkGroups; each returns one response
     * object per call, and any paging is left to the caller.
     */
    public suspend fun listCalculationExecutions(input: ListCalculationExecutionsRequest): ListCalculationExecutionsResponse
    public suspend fun listCapacityReservations(input: ListCapacityReservationsRequest): ListCapacityReservationsResponse
    public suspend fun listDataCatalogs(input: ListDataCatalogsRequest): ListDataCatalogsResponse
    public suspend fun listDatabases(input: ListDatabasesRequest): ListDatabasesResponse
    public suspend fun listEngineVersions(input: ListEngineVersionsRequest): ListEngineVersionsResponse
    public suspend fun listExecutors(input: ListExecutorsRequest): ListExecutorsResponse
    public suspend fun listWorkGroups(input: ListWorkGroupsRequest): ListWorkGroupsResponse
    /**
     * putCapacityAssignmentConfiguration is the only call whose name begins with put.
     */
    public suspend fun putCapacityAssignmentConfiguration(input: PutCapacityAssignmentConfigurationRequest): PutCapacityAssignmentConfigurationResponse
    /**
     * startQueryExecution and startSession are the two start calls; stopQueryExecution and
     * stopCalculationExecution are the two stop calls, and terminateSession ends sessions.
     */
    public suspend fun startQueryExecution(input: StartQueryExecutionRequest): StartQueryExecutionResponse
    public suspend fun startSession(input: StartSessionRequest): StartSessionResponse
    public suspend fun stopCalculationExecution(input: StopCalculationExecutionRequest): StopCalculationExecutionResponse
    public suspend fun stopQueryExecution(input: StopQueryExecutionRequest): StopQueryExecutionResponse
    public suspend fun terminateSession(input: TerminateSessionRequest): TerminateSessionResponse
    /**
     * The update calls from here to the end each take their own request type, including
     * updateNotebook and updateNotebookMetadata, which are separate operations.
     */
    public suspend fun updateCapacityReservation(input: UpdateCapacityReservationRequest): UpdateCapacityReservationResponse
    public suspend fun updateDataCatalog(input: UpdateDataCatalogRequest): UpdateDataCatalogResponse
    public suspend fun updateNamedQuery(input: UpdateNamedQueryRequest): UpdateNamedQueryResponse
    public suspend fun updateNotebook(input: UpdateNotebookRequest): UpdateNotebookResponse
    public suspend fun updateNotebookMetadata(input: UpdateNotebookMetadataRequest): UpdateNotebookMetadataResponse
    public suspend fun updatePreparedStatement(input: UpdatePreparedStatementRequest): UpdatePreparedStatementResponse
    public suspend fun updateSystemTableConfiguration(input: UpdateSystemTableConfigurationRequest): UpdateSystemTableConfigurationResponse
    /**
     * updateWorkGroup is the last member; a new operation must be added both here and in
     * DefaultAthenaClient, in alphabetical position, with its request and response models
     * imported.
     */
    public suspend fun updateWorkGroup(input: UpdateWorkGroupRequest): UpdateWorkGroupResponse
}
