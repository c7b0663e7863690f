/*
 * Builds the HTTP request for ListConformancePackComplianceScores: a POST to the operation path
 * with the request written as a CBOR map.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListConformancePackComplianceScoresRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListConformancePackComplianceScoresOperationSerializer : HttpSerializer.NonStreaming<ListConformancePackComplianceScoresRequest> {
    override fun serialize(context: ExecutionContext, input: ListConformancePackComplianceScoresRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Assigned as the encoded path, so it is used as written with no further escaping.
        builder.url.path.encoded = "/service/StarlingDoveService/operation/ListConformancePackComplianceScores"
        // The CBOR body comes from serializeListConformancePackComplianceScoresOperationBody,
        // given the same context and input.
        builder.body = serializeListConformancePackComplianceScoresOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
