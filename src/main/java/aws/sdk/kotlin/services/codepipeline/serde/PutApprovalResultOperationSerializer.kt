/*
 * Builds the POST request for PutApprovalResult under the RPC v2 CBOR protocol. The body comes
 * from serializePutApprovalResultOperationBody, applied to the request.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PutApprovalResultRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutApprovalResultOperationSerializer : HttpSerializer.NonStreaming<PutApprovalResultRequest> {
    override fun serialize(context: ExecutionContext, input: PutApprovalResultRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CodePipeline_20150709/operation/PutApprovalResult"
        builder.body = serializePutApprovalResultOperationBody(context, input)
        // Any Content-Type header already set is kept, and application/cbor is added only when it
        // is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
