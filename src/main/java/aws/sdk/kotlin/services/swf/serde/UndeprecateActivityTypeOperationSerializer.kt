/*
 * Builds the HTTP request for UndeprecateActivityType. It is a POST to the fixed rpcv2Cbor path
 * for this service and operation, with its body produced from the request by
 * serializeUndeprecateActivityTypeOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.UndeprecateActivityTypeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UndeprecateActivityTypeOperationSerializer : HttpSerializer.NonStreaming<UndeprecateActivityTypeRequest> {
    override fun serialize(context: ExecutionContext, input: UndeprecateActivityTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/UndeprecateActivityType"
        builder.body = serializeUndeprecateActivityTypeOperationBody(context, input)
        // setMissing adds the CBOR content type only when no Content-Type header is already
        // present, leaving any existing value untouched.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
