/*
 * Builds the POST request for ListDomains. The fixed path names the service and the operation, and
 * the CBOR body comes from serializeListDomainsOperationBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListDomainsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDomainsOperationSerializer : HttpSerializer.NonStreaming<ListDomainsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDomainsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/ListDomains"
        builder.body = serializeListDomainsOperationBody(context, input)
        // setMissing leaves any Content-Type already present on the builder; otherwise the body is
        // declared as CBOR.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
