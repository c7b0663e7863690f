/*
 * Builds the HTTP request for PutTargets: a POST to a fixed operation path whose body comes from
 * serializePutTargetsOperationBody, sent as CBOR.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.PutTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutTargetsOperationSerializer : HttpSerializer.NonStreaming<PutTargetsRequest> {
    public override fun serialize(
        context: ExecutionContext,
        input: PutTargetsRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so it is used exactly as written.
            path.encoded = "/service/AWSEvents/operation/PutTargets"
        }
        builder.body = serializePutTargetsOperationBody(context, input)
        // setMissing adds Content-Type only when no value is already present, so a previously set
        // value is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
