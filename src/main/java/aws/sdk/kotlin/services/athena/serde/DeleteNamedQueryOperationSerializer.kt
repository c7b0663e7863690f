/*
 * Builds the HTTP request for DeleteNamedQuery: a POST to a fixed operation path, with a body that
 * serializeDeleteNamedQueryOperationBody produces.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteNamedQueryOperationSerializer : HttpSerializer.NonStreaming<DeleteNamedQueryRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteNamedQueryRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url { path.encoded = "/service/AmazonAthena/operation/DeleteNamedQuery" }
            body = serializeDeleteNamedQueryOperationBody(context, input)
            // setMissing keeps any Content-Type already on the builder and adds the CBOR type only
            // when none is set.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }

}
