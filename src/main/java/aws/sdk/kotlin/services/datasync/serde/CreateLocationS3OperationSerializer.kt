/*
 * Builds the HTTP request for CreateLocationS3: a POST to a fixed operation path, with the
 * CBOR-encoded request as its body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLocationS3OperationSerializer : HttpSerializer.NonStreaming<CreateLocationS3Request> {
    override fun serialize(context: ExecutionContext, input: CreateLocationS3Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/FmrsService/operation/CreateLocationS3"
        builder.body = serializeCreateLocationS3OperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder untouched; the default is CBOR
        // to match the body.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
