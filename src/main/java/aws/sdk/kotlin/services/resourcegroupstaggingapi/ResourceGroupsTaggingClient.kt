/*
 * Declares the public tagging client: its configuration, a factory and seven suspending
 * operations. invoke runs the caller's block on a fresh Config.Builder, builds the Config and
 * wraps it in DefaultResourceGroupsTaggingClient. Config adds the FIPS and dual-stack flags and an
 * endpoint provider to the common client settings. These stay null on the builder until build
 * replaces unset values with defaults.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi

import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.DefaultResourceGroupsTaggingEndpointProvider
import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.ResourceGroupsTaggingEndpointProvider
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetComplianceSummaryRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetComplianceSummaryResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagKeysRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagKeysResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagValuesRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagValuesResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ListRequiredTagsRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ListRequiredTagsResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.StartReportCreationRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.StartReportCreationResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagResourcesRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.TagResourcesResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.UntagResourcesRequest
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.UntagResourcesResponse
import aws.smithy.kotlin.runtime.client.SdkClientConfig
import java.io.Closeable

/**
 * A client for the resource groups tagging service. Create it with a block that sets its [Config],
 * e.g. `ResourceGroupsTaggingClient { region = "us-east-1" }`; each call sends its request to the
 * service and returns the typed response, or throws the modeled exception of the error the service
 * answered.
 */
public interface ResourceGroupsTaggingClient : Closeable {
    public val config: Config

    public companion object {
        /**
         * Whatever the block leaves unset takes the defaults applied in Config's constructor. For
         * example, a block that sets only region yields useFips false, useDualStack false and the
         * default endpoint provider.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): ResourceGroupsTaggingClient =
            DefaultResourceGroupsTaggingClient(Config.Builder().apply(block).build())
    }

    /** Besides the common settings: the FIPS and dual-stack flags of the regional endpoint, and the endpoint provider. */
    public class Config private constructor(builder: Builder) : SdkClientConfig(builder) {
        /**
         * A null builder value means not set and becomes false, so neither flag is ever null on a
         * built Config.
         */
        public val useDualStack: Boolean = builder.useDualStack ?: false
        public val useFips: Boolean = builder.useFips ?: false
        /**
         * Without a custom provider, each Config gets its own
         * DefaultResourceGroupsTaggingEndpointProvider instance.
         */
        public val endpointProvider: ResourceGroupsTaggingEndpointProvider = builder.endpointProvider ?: DefaultResourceGroupsTaggingEndpointProvider()

        public class Builder : SdkClientConfig.Builder() {
            public var useDualStack: Boolean? = null
            public var useFips: Boolean? = null
            public var endpointProvider: ResourceGroupsTaggingEndpointProvider? = null

            // The Config constructor is private, so build is how a Config is made. It reads these
            // three builder values once; later changes to the builder do not reach the built
            // Config.
            public fun build(): Config = Config(this)
        }
    }

    public suspend fun getComplianceSummary(input: GetComplianceSummaryRequest): GetComplianceSummaryResponse
    public suspend fun getTagKeys(input: GetTagKeysRequest): GetTagKeysResponse
    public suspend fun getTagValues(input: GetTagValuesRequest): GetTagValuesResponse
    public suspend fun listRequiredTags(input: ListRequiredTagsRequest): ListRequiredTagsResponse
    public suspend fun startReportCreation(input: StartReportCreationRequest): StartReportCreationResponse
    public suspend fun tagResources(input: TagResourcesRequest): TagResourcesResponse
    public suspend fun untagResources(input: UntagResourcesRequest): UntagResourcesResponse
}
