/*
 * Implements the tagging client by forwarding each operation to one shared SdkOperationRunner,
 * built once from the config. Each call passes the operation's name, the request, and a fresh
 * serializer and deserializer instance. Because they share the runner, every operation uses the
 * same signing name, endpoint prefix and endpoint resolver. close releases that runner.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi

import aws.sdk.kotlin.services.resourcegroupstaggingapi.endpoints.internal.EndpointResolverAdapter
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.*
import aws.sdk.kotlin.services.resourcegroupstaggingapi.serde.*
import aws.smithy.kotlin.runtime.client.SdkOperationRunner

/** Runs each call through its operation's serializer and deserializer, signed for "tagging", with the endpoint its resolver gives. */
internal class DefaultResourceGroupsTaggingClient(override val config: ResourceGroupsTaggingClient.Config) : ResourceGroupsTaggingClient {
    /**
     * One runner per client, used by all seven operations and closed together with the client. The
     * resolver adapter reads the endpoint settings from the same config.
     */
    private val runner = SdkOperationRunner(config, signingName = "tagging", endpointPrefix = "tagging", endpointResolver = EndpointResolverAdapter(config))

    /**
     * The string names the operation for the runner. A new serializer and deserializer pair is
     * made on every call, so no request state is kept between calls.
     */
    override suspend fun getComplianceSummary(input: GetComplianceSummaryRequest): GetComplianceSummaryResponse =
        runner.call("GetComplianceSummary", input, GetComplianceSummaryOperationSerializer(), GetComplianceSummaryOperationDeserializer())

    override suspend fun getTagKeys(input: GetTagKeysRequest): GetTagKeysResponse =
        runner.call("GetTagKeys", input, GetTagKeysOperationSerializer(), GetTagKeysOperationDeserializer())

    override suspend fun getTagValues(input: GetTagValuesRequest): GetTagValuesResponse =
        runner.call("GetTagValues", input, GetTagValuesOperationSerializer(), GetTagValuesOperationDeserializer())

    override suspend fun listRequiredTags(input: ListRequiredTagsRequest): ListRequiredTagsResponse =
        runner.call("ListRequiredTags", input, ListRequiredTagsOperationSerializer(), ListRequiredTagsOperationDeserializer())

    override suspend fun startReportCreation(input: StartReportCreationRequest): StartReportCreationResponse =
        runner.call("StartReportCreation", input, StartReportCreationOperationSerializer(), StartReportCreationOperationDeserializer())

    override suspend fun tagResources(input: TagResourcesRequest): TagResourcesResponse =
        runner.call("TagResources", input, TagResourcesOperationSerializer(), TagResourcesOperationDeserializer())

    override suspend fun untagResources(input: UntagResourcesRequest): UntagResourcesResponse =
        runner.call("UntagResources", input, UntagResourcesOperationSerializer(), UntagResourcesOperationDeserializer())

    override fun close(): Unit = runner.close()
}
