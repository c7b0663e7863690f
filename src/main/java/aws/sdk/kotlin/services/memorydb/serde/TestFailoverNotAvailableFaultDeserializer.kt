/*
 * Turns an HTTP error response into a TestFailoverNotAvailableFault. A new builder is filled from
 * the CBOR payload by deserializeTestFailoverNotAvailableFaultError, and correctErrors runs on it
 * before build.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.TestFailoverNotAvailableFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TestFailoverNotAvailableFaultDeserializer : HttpDeserializer.NonStreaming<TestFailoverNotAvailableFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TestFailoverNotAvailableFault {
        val response = call.response
        val builder = TestFailoverNotAvailableFault.Builder()

        // With a null payload no parsing happens, so the fault gets no message from the body.
        if (payload != null) {
            deserializeTestFailoverNotAvailableFaultError(builder, payload)
        }
        builder.correctErrors()

        return builder.build()
    }
}
