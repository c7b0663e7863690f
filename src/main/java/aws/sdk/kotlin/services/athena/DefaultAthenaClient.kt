/*
 * Implements AthenaClient by forwarding every call to a single SdkOperationRunner built from the
 * client's config. Each method hands the runner the operation name, the caller's request, and
 * newly constructed serializer and deserializer objects for that operation, then returns what the
 * runner yields. The runner is the class's only state: all calls on the client share it until
 * close, which closes it. Adding an operation takes an interface method, an override here with its
 * name string, and its serde pair from the serde package.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.services.athena.model.*
import aws.sdk.kotlin.services.athena.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "athena". */
internal class DefaultAthenaClient(override val config: AthenaClient.Config) : AthenaClient {
    /**
     * Created once, when the client is constructed, and shared by every call; signingName and
     * endpointPrefix are both "athena".
     */
    private val runner = SdkOperationRunner(config, signingName = "athena", endpointPrefix = "athena")

    /**
     * In every method here, the name string is the method name with its first letter upper-cased.
     * It has to stay paired with the serializer and deserializer of the same operation, e.g.
     * "BatchGetNamedQuery" with BatchGetNamedQueryOperationSerializer and
     * BatchGetNamedQueryOperationDeserializer.
     */
    override suspend fun batchGetNamedQuery(input: BatchGetNamedQueryRequest): BatchGetNamedQueryResponse =
        runner.call("BatchGetNamedQuery", input, BatchGetNamedQueryOperationSerializer(), BatchGetNamedQueryOperationDeserializer())

    /**
     * Nothing is caught in any of these methods, so whatever runner.call throws, including the
     * modeled exceptions the interface describes, reaches the caller unchanged.
     */
    override suspend fun batchGetPreparedStatement(input: BatchGetPreparedStatementRequest): BatchGetPreparedStatementResponse =
        runner.call("BatchGetPreparedStatement", input, BatchGetPreparedStatementOperationSerializer(), BatchGetPreparedStatementOperationDeserializer())

    /**
     * Each call constructs its own serializer and deserializer objects instead of reusing ones
     * held by the client.
     */
    override suspend fun batchGetQueryExecution(input: BatchGetQueryExecutionRequest): BatchGetQueryExecutionResponse =
        runner.call("BatchGetQueryExecution", input, BatchGetQueryExecutionOperationSerializer(), BatchGetQueryExecutionOperationDeserializer())

    /**
     * The capacity reservation overrides follow the interface's alphabetical order, so cancel and
     * create sit here and list, put and update sit further down.
     */
    override suspend fun cancelCapacityReservation(input: CancelCapacityReservationRequest): CancelCapacityReservationResponse =
        runner.call("CancelCapacityReservation", input, CancelCapacityReservationOperationSerializer(), CancelCapacityReservationOperationDeserializer())

    override suspend fun createCapacityReservation(input: CreateCapacityReservationRequest): CreateCapacityReservationResponse =
        runner.call("CreateCapacityReservation", input, CreateCapacityReservationOperationSerializer(), CreateCapacityReservationOperationDeserializer())

    /**
     * The data catalog overrides, create here and delete, get, list and update below, each use the
     * serde classes that carry their own operation name.
     */
    override suspend fun createDataCatalog(input: CreateDataCatalogRequest): CreateDataCatalogResponse =
        runner.call("CreateDataCatalog", input, CreateDataCatalogOperationSerializer(), CreateDataCatalogOperationDeserializer())

    override suspend fun createNamedQuery(input: CreateNamedQueryRequest): CreateNamedQueryResponse =
        runner.call("CreateNamedQuery", input, CreateNamedQueryOperationSerializer(), CreateNamedQueryOperationDeserializer())

    /**
     * createNotebook and createPresignedNotebookUrl are distinct operations with distinct serde
     * pairs, even though one name starts with the other.
     */
    override suspend fun createNotebook(input: CreateNotebookRequest): CreateNotebookResponse =
        runner.call("CreateNotebook", input, CreateNotebookOperationSerializer(), CreateNotebookOperationDeserializer())

    override suspend fun createPreparedStatement(input: CreatePreparedStatementRequest): CreatePreparedStatementResponse =
        runner.call("CreatePreparedStatement", input, CreatePreparedStatementOperationSerializer(), CreatePreparedStatementOperationDeserializer())

    override suspend fun createPresignedNotebookUrl(input: CreatePresignedNotebookUrlRequest): CreatePresignedNotebookUrlResponse =
        runner.call("CreatePresignedNotebookUrl", input, CreatePresignedNotebookUrlOperationSerializer(), CreatePresignedNotebookUrlOperationDeserializer())

    /**
     * The system table configuration overrides form one create, delete, get and update set, each
     * sent under its own name.
     */
    override suspend fun createSystemTableConfiguration(input: CreateSystemTableConfigurationRequest): CreateSystemTableConfigurationResponse =
        runner.call("CreateSystemTableConfiguration", input, CreateSystemTableConfigurationOperationSerializer(), CreateSystemTableConfigurationOperationDeserializer())

    override suspend fun createWorkGroup(input: CreateWorkGroupRequest): CreateWorkGroupResponse =
        runner.call("CreateWorkGroup", input, CreateWorkGroupOperationSerializer(), CreateWorkGroupOperationDeserializer())

    /**
     * The delete overrides from here to deleteWorkGroup mirror the create overrides above, one
     * operation name each.
     */
    override suspend fun deleteDataCatalog(input: DeleteDataCatalogRequest): DeleteDataCatalogResponse =
        runner.call("DeleteDataCatalog", input, DeleteDataCatalogOperationSerializer(), DeleteDataCatalogOperationDeserializer())

    override suspend fun deleteNamedQuery(input: DeleteNamedQueryRequest): DeleteNamedQueryResponse =
        runner.call("DeleteNamedQuery", input, DeleteNamedQueryOperationSerializer(), DeleteNamedQueryOperationDeserializer())

    override suspend fun deleteNotebook(input: DeleteNotebookRequest): DeleteNotebookResponse =
        runner.call("DeleteNotebook", input, DeleteNotebookOperationSerializer(), DeleteNotebookOperationDeserializer())

    override suspend fun deletePreparedStatement(input: DeletePreparedStatementRequest): DeletePreparedStatementResponse =
        runner.call("DeletePreparedStatement", input, DeletePreparedStatementOperationSerializer(), DeletePreparedStatementOperationDeserializer())

    override suspend fun deleteSystemTableConfiguration(input: DeleteSystemTableConfigurationRequest): DeleteSystemTableConfigurationResponse =
        runner.call("DeleteSystemTableConfiguration", input, DeleteSystemTableConfigurationOperationSerializer(), DeleteSystemTableConfigurationOperationDeserializer())

    override suspend fun deleteWorkGroup(input: DeleteWorkGroupRequest): DeleteWorkGroupResponse =
        runner.call("DeleteWorkGroup", input, DeleteWorkGroupOperationSerializer(), DeleteWorkGroupOperationDeserializer())

    /**
     * exportNotebook and importNotebook are separate operations with separate serde pairs.
     */
    override suspend fun exportNotebook(input: ExportNotebookRequest): ExportNotebookResponse =
        runner.call("ExportNotebook", input, ExportNotebookOperationSerializer(), ExportNotebookOperationDeserializer())

    /**
     * getCalculationExecution and getCalculationExecutionCode differ only in suffix; mixing their
     * serde classes would decode one operation's reply with the other's deserializer.
     */
    override suspend fun getCalculationExecution(input: GetCalculationExecutionRequest): GetCalculationExecutionResponse =
        runner.call("GetCalculationExecution", input, GetCalculationExecutionOperationSerializer(), GetCalculationExecutionOperationDeserializer())

    override suspend fun getCalculationExecutionCode(input: GetCalculationExecutionCodeRequest): GetCalculationExecutionCodeResponse =
        runner.call("GetCalculationExecutionCode", input, GetCalculationExecutionCodeOperationSerializer(), GetCalculationExecutionCodeOperationDeserializer())

    override suspend fun getDataCatalog(input: GetDataCatalogRequest): GetDataCatalogResponse =
        runner.call("GetDataCatalog", input, GetDataCatalogOperationSerializer(), GetDataCatalogOperationDeserializer())

    override suspend fun getDatabase(input: GetDatabaseRequest): GetDatabaseResponse =
        runner.call("GetDatabase", input, GetDatabaseOperationSerializer(), GetDatabaseOperationDeserializer())

    override suspend fun getNamedQuery(input: GetNamedQueryRequest): GetNamedQueryResponse =
        runner.call("GetNamedQuery", input, GetNamedQueryOperationSerializer(), GetNamedQueryOperationDeserializer())

    override suspend fun getNotebookMetadata(input: GetNotebookMetadataRequest): GetNotebookMetadataResponse =
        runner.call("GetNotebookMetadata", input, GetNotebookMetadataOperationSerializer(), GetNotebookMetadataOperationDeserializer())

    override suspend fun getPreparedStatement(input: GetPreparedStatementRequest): GetPreparedStatementResponse =
        runner.call("GetPreparedStatement", input, GetPreparedStatementOperationSerializer(), GetPreparedStatementOperationDeserializer())

    /**
     * The get overrides continue through getWorkGroup, each with its own request and response
     * types.
     */
    override suspend fun getQueryResults(input: GetQueryResultsRequest): GetQueryResultsResponse =
        runner.call("GetQueryResults", input, GetQueryResultsOperationSerializer(), GetQueryResultsOperationDeserializer())

    override suspend fun getQueryRuntimeStatistics(input: GetQueryRuntimeStatisticsRequest): GetQueryRuntimeStatisticsResponse =
        runner.call("GetQueryRuntimeStatistics", input, GetQueryRuntimeStatisticsOperationSerializer(), GetQueryRuntimeStatisticsOperationDeserializer())

    override suspend fun getSessionStatus(input: GetSessionStatusRequest): GetSessionStatusResponse =
        runner.call("GetSessionStatus", input, GetSessionStatusOperationSerializer(), GetSessionStatusOperationDeserializer())

    override suspend fun getSystemTableConfiguration(input: GetSystemTableConfigurationRequest): GetSystemTableConfigurationResponse =
        runner.call("GetSystemTableConfiguration", input, GetSystemTableConfigurationOperationSerializer(), GetSystemTableConfigurationOperationDeserializer())

    override suspend fun getTableMetadata(input: GetTableMetadataRequest): GetTableMetadataResponse =
        runner.call("GetTableMetadata", input, GetTableMetadataOperationSerializer(), GetTableMetadataOperationDeserializer())

    override suspend fun getWorkGroup(input: GetWorkGroupRequest): GetWorkGroupResponse =
        runner.call("GetWorkGroup", input, GetWorkGroupOperationSerializer(), GetWorkGroupOperationDeserializer())

    override suspend fun importNotebook(input: ImportNotebookRequest): ImportNotebookResponse =
        runner.call("ImportNotebook", input, ImportNotebookOperationSerializer(), ImportNotebookOperationDeserializer())

    /**
     * The list overrides run from listCalculationExecutions to listWorkGroups; each makes one
     * runner call and returns that single response.
     */
    override suspend fun listCalculationExecutions(input: ListCalculationExecutionsRequest): ListCalculationExecutionsResponse =
        runner.call("ListCalculationExecutions", input, ListCalculationExecutionsOperationSerializer(), ListCalculationExecutionsOperationDeserializer())

    override suspend fun listCapacityReservations(input: ListCapacityReservationsRequest): ListCapacityReservationsResponse =
        runner.call("ListCapacityReservations", input, ListCapacityReservationsOperationSerializer(), ListCapacityReservationsOperationDeserializer())

    override suspend fun listDataCatalogs(input: ListDataCatalogsRequest): ListDataCatalogsResponse =
        runner.call("ListDataCatalogs", input, ListDataCatalogsOperationSerializer(), ListDataCatalogsOperationDeserializer())

    override suspend fun listDatabases(input: ListDatabasesRequest): ListDatabasesResponse =
        runner.call("ListDatabases", input, ListDatabasesOperationSerializer(), ListDatabasesOperationDeserializer())

    override suspend fun listEngineVersions(input: ListEngineVersionsRequest): ListEngineVersionsResponse =
        runner.call("ListEngineVersions", input, ListEngineVersionsOperationSerializer(), ListEngineVersionsOperationDeserializer())

    override suspend fun listExecutors(input: ListExecutorsRequest): ListExecutorsResponse =
        runner.call("ListExecutors", input, ListExecutorsOperationSerializer(), ListExecutorsOperationDeserializer())

    override suspend fun listWorkGroups(input: ListWorkGroupsRequest): ListWorkGroupsResponse =
        runner.call("ListWorkGroups", input, ListWorkGroupsOperationSerializer(), ListWorkGroupsOperationDeserializer())

    /**
     * putCapacityAssignmentConfiguration is the only put operation; like the others, it makes one
     * runner call.
     */
    override suspend fun putCapacityAssignmentConfiguration(input: PutCapacityAssignmentConfigurationRequest): PutCapacityAssignmentConfigurationResponse =
        runner.call("PutCapacityAssignmentConfiguration", input, PutCapacityAssignmentConfigurationOperationSerializer(), PutCapacityAssignmentConfigurationOperationDeserializer())

    /**
     * The start, stop and terminate overrides each send a single operation; none of them calls
     * another method of this client.
     */
    override suspend fun startQueryExecution(input: StartQueryExecutionRequest): StartQueryExecutionResponse =
        runner.call("StartQueryExecution", input, StartQueryExecutionOperationSerializer(), StartQueryExecutionOperationDeserializer())

    override suspend fun startSession(input: StartSessionRequest): StartSessionResponse =
        runner.call("StartSession", input, StartSessionOperationSerializer(), StartSessionOperationDeserializer())

    override suspend fun stopCalculationExecution(input: StopCalculationExecutionRequest): StopCalculationExecutionResponse =
        runner.call("StopCalculationExecution", input, StopCalculationExecutionOperationSerializer(), StopCalculationExecutionOperationDeserializer())

    override suspend fun stopQueryExecution(input: StopQueryExecutionRequest): StopQueryExecutionResponse =
        runner.call("StopQueryExecution", input, StopQueryExecutionOperationSerializer(), StopQueryExecutionOperationDeserializer())

    override suspend fun terminateSession(input: TerminateSessionRequest): TerminateSessionResponse =
        runner.call("TerminateSession", input, TerminateSessionOperationSerializer(), TerminateSessionOperationDeserializer())

    /**
     * The update overrides, from updateCapacityReservation to updateWorkGroup, close the
     * alphabetical list.
     */
    override suspend fun updateCapacityReservation(input: UpdateCapacityReservationRequest): UpdateCapacityReservationResponse =
        runner.call("UpdateCapacityReservation", input, UpdateCapacityReservationOperationSerializer(), UpdateCapacityReservationOperationDeserializer())

    override suspend fun updateDataCatalog(input: UpdateDataCatalogRequest): UpdateDataCatalogResponse =
        runner.call("UpdateDataCatalog", input, UpdateDataCatalogOperationSerializer(), UpdateDataCatalogOperationDeserializer())

    override suspend fun updateNamedQuery(input: UpdateNamedQueryRequest): UpdateNamedQueryResponse =
        runner.call("UpdateNamedQuery", input, UpdateNamedQueryOperationSerializer(), UpdateNamedQueryOperationDeserializer())

    override suspend fun updateNotebook(input: UpdateNotebookRequest): UpdateNotebookResponse =
        runner.call("UpdateNotebook", input, UpdateNotebookOperationSerializer(), UpdateNotebookOperationDeserializer())

    override suspend fun updateNotebookMetadata(input: UpdateNotebookMetadataRequest): UpdateNotebookMetadataResponse =
        runner.call("UpdateNotebookMetadata", input, UpdateNotebookMetadataOperationSerializer(), UpdateNotebookMetadataOperationDeserializer())

    override suspend fun updatePreparedStatement(input: UpdatePreparedStatementRequest): UpdatePreparedStatementResponse =
        runner.call("UpdatePreparedStatement", input, UpdatePreparedStatementOperationSerializer(), UpdatePreparedStatementOperationDeserializer())

    override suspend fun updateSystemTableConfiguration(input: UpdateSystemTableConfigurationRequest): UpdateSystemTableConfigurationResponse =
        runner.call("UpdateSystemTableConfiguration", input, UpdateSystemTableConfigurationOperationSerializer(), UpdateSystemTableConfigurationOperationDeserializer())

    /**
     * The last operation override; new ones go in alphabetical position with a matching name
     * string and serde pair.
     */
    override suspend fun updateWorkGroup(input: UpdateWorkGroupRequest): UpdateWorkGroupResponse =
        runner.call("UpdateWorkGroup", input, UpdateWorkGroupOperationSerializer(), UpdateWorkGroupOperationDeserializer())

    /**
     * close is the only cleanup step: it closes the shared runner, so any call made afterwards
     * goes to a runner that has been closed.
     */
    override fun close(): Unit = runner.close()
}
