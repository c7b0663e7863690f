/*
 * Maps the HTTP reply of a TestState call to a TestStateResponse: a non-success status is passed
 * to throwTestStateError before any body is read, and a present body then fills a builder that is
 * corrected and built; a null body leaves the builder empty.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TestStateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class TestStateOperationDeserializer : HttpDeserializer.NonStreaming<TestStateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TestStateResponse {
        if (!call.response.status.isSuccess()) throwTestStateError(context, call, payload)

        val builder = TestStateResponse.Builder()
        payload?.let { deserializeTestStateOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
