/*
 * Builds the HTTP request for TestState: a POST to a fixed operation path, with a CBOR body
 * produced by serializeTestStateOperationBody.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TestStateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for TestState operation
 */
internal  class TestStateOperationSerializer : HttpSerializer.NonStreaming<TestStateRequest> {
    override fun serialize(context: ExecutionContext, input: TestStateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.setEncoded("/service/AWSStepFunctions/operation/TestState")
        builder.body = serializeTestStateOperationBody(context, input)
        // setMissing adds application/cbor only when no Content-Type is already set, leaving any
        // existing value unchanged.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
