/*
 * Turns a RegisterDomainRequest into a CBOR-encoded HTTP POST to the fixed RegisterDomain
 * operation path. The body comes from serializeRegisterDomainOperationBody, and this class only
 * adds the method, path and content type around it.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RegisterDomainRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

@OptIn(InternalApi::class)
class RegisterDomainOperationSerializer : HttpSerializer.NonStreaming<RegisterDomainRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterDomainRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RegisterDomain"

        builder.body = serializeRegisterDomainOperationBody(context, input)
        // Because setMissing is used, a Content-Type header already on the builder is kept, and
        // the CBOR type fills in only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
