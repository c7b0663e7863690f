/*
 * Turns a TestEventPattern HTTP response into a TestEventPatternResponse. A non-success status
 * goes to throwTestEventPatternError first. Otherwise any body bytes are decoded into a builder,
 * which then gets correctErrors and is built.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.TestEventPatternResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class TestEventPatternOperationDeserializer : HttpDeserializer.NonStreaming<TestEventPatternResponse> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TestEventPatternResponse {
        if (!call.response.status.isSuccess()) { throwTestEventPatternError(context, call, payload) }
        val builder = TestEventPatternResponse.Builder()
        // A null payload skips body decoding, so the response sets no fields on the builder.
        if (payload != null) {
            deserializeTestEventPatternOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
