/*
 * Builds the HTTP request for ListTaskExecutions: a POST to a fixed operation path whose body is
 * the CBOR encoding from serializeListTaskExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTaskExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListTaskExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListTaskExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListTaskExecutionsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            // The path is assigned in its encoded form, so it is sent as written.
            url.path.encoded = "/service/FmrsService/operation/ListTaskExecutions"
            body = serializeListTaskExecutionsOperationBody(context, input)
            // setMissing leaves a Content-Type already present untouched and adds application/cbor
            // only when none is set.
            headers.setMissing("Content-Type", "application/cbor")
        }
    }

}
