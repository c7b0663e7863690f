/*
 * Builds the HTTP request for the Sign call: a POST to a fixed operation path whose CBOR body
 * comes from serializeSignOperationBody.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.SignRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SignOperationSerializer : HttpSerializer.NonStreaming<SignRequest> {
    override fun serialize(context: ExecutionContext, input: SignRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        this.method = HttpMethod.POST
        url.path.encoded = "/service/TrentService/operation/Sign"

        body = serializeSignOperationBody(context, input)
        // setMissing leaves any Content-Type already on the builder in place and only adds the
        // CBOR type when none is present.
        headers.setMissing("Content-Type", "application/cbor")
    }
}
