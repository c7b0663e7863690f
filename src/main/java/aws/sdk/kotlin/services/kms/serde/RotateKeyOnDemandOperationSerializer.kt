/*
 * Builds the HTTP request for RotateKeyOnDemand as a POST to a fixed operation path, with a CBOR
 * body produced by serializeRotateKeyOnDemandOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.RotateKeyOnDemandRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RotateKeyOnDemandOperationSerializer : HttpSerializer.NonStreaming<RotateKeyOnDemandRequest> {
    override fun serialize(context: ExecutionContext, input: RotateKeyOnDemandRequest): HttpRequestBuilder {
            val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url.path.encoded = "/service/TrentService/operation/RotateKeyOnDemand"
            builder.body = serializeRotateKeyOnDemandOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, so a value set earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
            return builder
    }
}
