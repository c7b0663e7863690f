/*
 * Builds the HTTP request for DeleteHsm: a POST to a fixed operation path whose body is the CBOR
 * encoding from serializeDeleteHsmOperationBody.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.DeleteHsmRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteHsmOperationSerializer : HttpSerializer.NonStreaming<DeleteHsmRequest>  {
    override fun serialize(context: ExecutionContext, input: DeleteHsmRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url.path.encoded = "/service/BaldrApiService/operation/DeleteHsm"
            body = serializeDeleteHsmOperationBody(context, input)
        }
        // setMissing keeps any Content-Type already on the builder and declares CBOR only when
        // none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
