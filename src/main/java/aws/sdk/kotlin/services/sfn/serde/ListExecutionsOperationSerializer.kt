/*
 * Builds the HTTP request for ListExecutions: a POST to a fixed operation path with a CBOR body
 * from serializeListExecutionsOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.ListExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/ListExecutions"
        builder.body = serializeListExecutionsOperationBody(context, input)
        // setMissing keeps any Content-Type already set on the builder and only adds
        // application/cbor when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}
