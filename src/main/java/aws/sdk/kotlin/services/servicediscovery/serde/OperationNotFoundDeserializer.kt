/*
 * Turns an HTTP call's response body into an OperationNotFound error. A builder is filled from the
 * CBOR payload when one exists, then corrected and built.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.OperationNotFound
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class OperationNotFoundDeserializer : HttpDeserializer.NonStreaming<OperationNotFound> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotFound {
        val response = call.response
        val builder = OperationNotFound.Builder()
        // With a null payload the builder stays empty, yet correctErrors and build still run, so
        // an exception object is still returned.
        if (payload != null) {
            deserializeOperationNotFoundError(builder, payload)
        }
        // This runs after any payload fields are set, so it sees the decoded message.
        builder.correctErrors()
        return builder.build()
    }
}
