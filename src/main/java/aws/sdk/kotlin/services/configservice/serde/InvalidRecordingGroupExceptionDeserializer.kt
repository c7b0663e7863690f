/*
 * Builds an InvalidRecordingGroupException from an error response, parsing the CBOR body into a
 * new builder only when a payload is present.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidRecordingGroupException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRecordingGroupExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidRecordingGroupException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidRecordingGroupException {
        val response = call.response
        val builder = InvalidRecordingGroupException.Builder()
        if (payload != null) deserializeInvalidRecordingGroupExceptionError(builder, payload)

        // Called after parsing and just before build, so it sees the message taken from the body,
        // if any.
        builder.correctErrors()
        return builder.build()
    }
}
