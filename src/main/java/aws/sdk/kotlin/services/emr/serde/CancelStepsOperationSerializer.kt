/*
 * Builds the HTTP request for CancelSteps: a POST to the fixed operation path, with a body from
 * serializeCancelStepsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CancelStepsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CancelStepsOperationSerializer : HttpSerializer.NonStreaming<CancelStepsRequest> {
    override fun serialize(context: ExecutionContext, input: CancelStepsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/CancelSteps"
        builder.body = serializeCancelStepsOperationBody(context, input)
        // setMissing keeps any Content-Type already on the builder and adds application/cbor only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
