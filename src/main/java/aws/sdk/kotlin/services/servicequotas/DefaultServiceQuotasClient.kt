/*
 * Implements ServiceQuotasClient by forwarding every operation to a single SdkOperationRunner
 * built from the client's config. Each suspend method passes the runner an operation name, the
 * caller's request and a serializer/deserializer pair made for that operation. It then returns the
 * runner's result as the typed response. The runner is the only state the methods share, and close
 * hands shutdown to it as well.
 */
package aws.sdk.kotlin.services.servicequotas

import aws.sdk.kotlin.services.servicequotas.model.*
import aws.sdk.kotlin.services.servicequotas.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "servicequotas". */
internal class DefaultServiceQuotasClient(override val config: ServiceQuotasClient.Config) : ServiceQuotasClient {
    /**
     * Built once per client with the signing name and endpoint prefix both set to "servicequotas";
     * every operation and close go through this one instance.
     */
    private val runner = SdkOperationRunner(config, signingName = "servicequotas", endpointPrefix = "servicequotas")

    /**
     * A fresh serializer and deserializer are constructed on each call, so no codec instance is
     * shared between concurrent calls; the name string tells the runner which operation this is.
     */
    override suspend fun getAutoManagementConfiguration(input: GetAutoManagementConfigurationRequest): GetAutoManagementConfigurationResponse =
        runner.call("GetAutoManagementConfiguration", input, GetAutoManagementConfigurationOperationSerializer(), GetAutoManagementConfigurationOperationDeserializer())

    override suspend fun getQuotaUtilizationReport(input: GetQuotaUtilizationReportRequest): GetQuotaUtilizationReportResponse =
        runner.call("GetQuotaUtilizationReport", input, GetQuotaUtilizationReportOperationSerializer(), GetQuotaUtilizationReportOperationDeserializer())

    override suspend fun getRequestedServiceQuotaChange(input: GetRequestedServiceQuotaChangeRequest): GetRequestedServiceQuotaChangeResponse =
        runner.call("GetRequestedServiceQuotaChange", input, GetRequestedServiceQuotaChangeOperationSerializer(), GetRequestedServiceQuotaChangeOperationDeserializer())

    override suspend fun getServiceQuotaIncreaseRequestFromTemplate(input: GetServiceQuotaIncreaseRequestFromTemplateRequest): GetServiceQuotaIncreaseRequestFromTemplateResponse =
        runner.call("GetServiceQuotaIncreaseRequestFromTemplate", input, GetServiceQuotaIncreaseRequestFromTemplateOperationSerializer(), GetServiceQuotaIncreaseRequestFromTemplateOperationDeserializer())

    /**
     * The operation name, the codec pair and the request/response types must all belong to the
     * same operation; pairing one with another's codecs would encode or decode the wrong shape.
     */
    override suspend fun listRequestedServiceQuotaChangeHistory(input: ListRequestedServiceQuotaChangeHistoryRequest): ListRequestedServiceQuotaChangeHistoryResponse =
        runner.call("ListRequestedServiceQuotaChangeHistory", input, ListRequestedServiceQuotaChangeHistoryOperationSerializer(), ListRequestedServiceQuotaChangeHistoryOperationDeserializer())

    override suspend fun listServiceQuotaIncreaseRequestsInTemplate(input: ListServiceQuotaIncreaseRequestsInTemplateRequest): ListServiceQuotaIncreaseRequestsInTemplateResponse =
        runner.call("ListServiceQuotaIncreaseRequestsInTemplate", input, ListServiceQuotaIncreaseRequestsInTemplateOperationSerializer(), ListServiceQuotaIncreaseRequestsInTemplateOperationDeserializer())

    override suspend fun putServiceQuotaIncreaseRequestIntoTemplate(input: PutServiceQuotaIncreaseRequestIntoTemplateRequest): PutServiceQuotaIncreaseRequestIntoTemplateResponse =
        runner.call("PutServiceQuotaIncreaseRequestIntoTemplate", input, PutServiceQuotaIncreaseRequestIntoTemplateOperationSerializer(), PutServiceQuotaIncreaseRequestIntoTemplateOperationDeserializer())

    override suspend fun requestServiceQuotaIncrease(input: RequestServiceQuotaIncreaseRequest): RequestServiceQuotaIncreaseResponse =
        runner.call("RequestServiceQuotaIncrease", input, RequestServiceQuotaIncreaseOperationSerializer(), RequestServiceQuotaIncreaseOperationDeserializer())

    override suspend fun updateAutoManagement(input: UpdateAutoManagementRequest): UpdateAutoManagementResponse =
        runner.call("UpdateAutoManagement", input, UpdateAutoManagementOperationSerializer(), UpdateAutoManagementOperationDeserializer())

    /**
     * Closes the shared runner that every operation method above depends on.
     */
    override fun close(): Unit = runner.close()
}
