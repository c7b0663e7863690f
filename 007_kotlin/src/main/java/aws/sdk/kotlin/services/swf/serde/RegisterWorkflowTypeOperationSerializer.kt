/*
 * Turns a RegisterWorkflowTypeRequest into a CBOR-encoded HTTP POST to the fixed
 * RegisterWorkflowType operation path. serializeRegisterWorkflowTypeOperationBody builds the body,
 * and this class sets the method, path and content type around it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterWorkflowTypeRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(InternalApi::class)
class RegisterWorkflowTypeOperationSerializer : HttpSerializer.NonStreaming<RegisterWorkflowTypeRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterWorkflowTypeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RegisterWorkflowType"

        builder.body = serializeRegisterWorkflowTypeOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
        // when the header is absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
