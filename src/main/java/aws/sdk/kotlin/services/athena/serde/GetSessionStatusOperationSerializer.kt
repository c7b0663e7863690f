/*
 * Builds the HTTP request for GetSessionStatus: a POST to a fixed operation path, with the
 * CBOR-encoded request as its body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.GetSessionStatusRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSessionStatusOperationSerializer : HttpSerializer.NonStreaming<GetSessionStatusRequest> {
    override fun serialize(context: ExecutionContext, input: GetSessionStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AmazonAthena/operation/GetSessionStatus"
        builder.body = serializeGetSessionStatusOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and only otherwise declares
        // the body as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
