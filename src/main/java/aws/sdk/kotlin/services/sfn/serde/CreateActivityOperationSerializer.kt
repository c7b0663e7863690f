/*
 * Builds the HTTP request for CreateActivity as a POST to a fixed operation path, with a body that
 * is the CBOR encoding produced by serializeCreateActivityOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CreateActivityRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateActivityOperationSerializer : HttpSerializer.NonStreaming<CreateActivityRequest> {
    override fun serialize(context: ExecutionContext, input: CreateActivityRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/AWSStepFunctions/operation/CreateActivity"
        builder.body = serializeCreateActivityOperationBody(context, input)
        // setMissing keeps any Content-Type a caller has already set and adds application/cbor
        // only when none is present.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
