/*
 * Builds the HTTP request for StartReportCreation: a POST to a fixed operation path carrying the
 * CBOR body from serializeStartReportCreationOperationBody.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.StartReportCreationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartReportCreationOperationSerializer : HttpSerializer.NonStreaming<StartReportCreationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StartReportCreationRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ResourceGroupsTaggingAPI_20170126/operation/StartReportCreation"
        builder.body = serializeStartReportCreationOperationBody(context, input)
        // setMissing keeps any Content-Type that is already present and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
