/*
 * Defines the public Service Quotas client contract: a Config, a companion factory that builds a
 * client from a builder block, and one suspend method per operation pairing a request type with
 * its response type. Calling the companion runs the block on a new Config.Builder, builds the
 * Config and wraps it in DefaultServiceQuotasClient. The interface extends Closeable, so callers
 * close the client when done, and in the default implementation that closes its operation runner.
 */
package aws.sdk.kotlin.services.servicequotas

import aws.sdk.kotlin.services.servicequotas.model.GetAutoManagementConfigurationRequest
import aws.sdk.kotlin.services.servicequotas.model.GetAutoManagementConfigurationResponse
import aws.sdk.kotlin.services.servicequotas.model.GetQuotaUtilizationReportRequest
import aws.sdk.kotlin.services.servicequotas.model.GetQuotaUtilizationReportResponse
import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeRequest
import aws.sdk.kotlin.services.servicequotas.model.GetRequestedServiceQuotaChangeResponse
import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateRequest
import aws.sdk.kotlin.services.servicequotas.model.GetServiceQuotaIncreaseRequestFromTemplateResponse
import aws.sdk.kotlin.services.servicequotas.model.ListRequestedServiceQuotaChangeHistoryRequest
import aws.sdk.kotlin.services.servicequotas.model.ListRequestedServiceQuotaChangeHistoryResponse
import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotaIncreaseRequestsInTemplateRequest
import aws.sdk.kotlin.services.servicequotas.model.ListServiceQuotaIncreaseRequestsInTemplateResponse
import aws.sdk.kotlin.services.servicequotas.model.PutServiceQuotaIncreaseRequestIntoTemplateRequest
import aws.sdk.kotlin.services.servicequotas.model.PutServiceQuotaIncreaseRequestIntoTemplateResponse
import aws.sdk.kotlin.services.servicequotas.model.RequestServiceQuotaIncreaseRequest
import aws.sdk.kotlin.services.servicequotas.model.RequestServiceQuotaIncreaseResponse
import aws.sdk.kotlin.services.servicequotas.model.UpdateAutoManagementRequest
import aws.sdk.kotlin.services.servicequotas.model.UpdateAutoManagementResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for Service Quotas. Create it with a block that sets its [Config], e.g.
 * `ServiceQuotasClient { region = "us-east-1" }`; each call sends its request to the service and
 * returns the typed response, or throws the modeled exception of the error the service answered.
 */
public interface ServiceQuotasClient : Closeable {
    /**
     * The settings the client was created with; DefaultServiceQuotasClient builds its runner from
     * this same object.
     */
    public val config: Config

    public companion object {
        /**
         * The block runs once on a fresh builder before build, so the Config is made from whatever
         * the block left on the builder.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): ServiceQuotasClient =
            DefaultServiceQuotasClient(Config.Builder().apply(block).build())
    }

    /**
     * The private constructor means a Config comes only from Builder.build; its settings all come
     * from SdkClientConfig, and this class adds none.
     */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        public class Builder : SdkClientConfig.Builder() {
            /**
             * Each call makes a new Config from this builder, so one builder can yield several
             * configs.
             */
            public fun build(): Config = Config(this)
        }
    }

    /**
     * Each operation suspends until its typed response is ready; the default implementation hands
     * the call to its runner.
     */
    public suspend fun getAutoManagementConfiguration(input: GetAutoManagementConfigurationRequest): GetAutoManagementConfigurationResponse
    public suspend fun getQuotaUtilizationReport(input: GetQuotaUtilizationReportRequest): GetQuotaUtilizationReportResponse
    public suspend fun getRequestedServiceQuotaChange(input: GetRequestedServiceQuotaChangeRequest): GetRequestedServiceQuotaChangeResponse
    public suspend fun getServiceQuotaIncreaseRequestFromTemplate(input: GetServiceQuotaIncreaseRequestFromTemplateRequest): GetServiceQuotaIncreaseRequestFromTemplateResponse
    public suspend fun listRequestedServiceQuotaChangeHistory(input: ListRequestedServiceQuotaChangeHistoryRequest): ListRequestedServiceQuotaChangeHistoryResponse
    public suspend fun listServiceQuotaIncreaseRequestsInTemplate(input: ListServiceQuotaIncreaseRequestsInTemplateRequest): ListServiceQuotaIncreaseRequestsInTemplateResponse
    public suspend fun putServiceQuotaIncreaseRequestIntoTemplate(input: PutServiceQuotaIncreaseRequestIntoTemplateRequest): PutServiceQuotaIncreaseRequestIntoTemplateResponse
    public suspend fun requestServiceQuotaIncrease(input: RequestServiceQuotaIncreaseRequest): RequestServiceQuotaIncreaseResponse
    public suspend fun updateAutoManagement(input: UpdateAutoManagementRequest): UpdateAutoManagementResponse
}
