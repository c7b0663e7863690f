/*
 * Turns a CBOR error body into an InvalidResultTokenException. The deserializer class makes an
 * empty builder, passes any payload to the reader function below, and then finishes and builds the
 * exception. The reader knows only the message field.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidResultTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class InvalidResultTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidResultTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidResultTokenException {
        val response = call.response
        val builder = InvalidResultTokenException.Builder()
        // A null payload skips parsing and leaves message unset.
        if (payload != null) {
            deserializeInvalidResultTokenExceptionError(builder, payload)
        }
        // Runs on both paths, so build() always sees the builder after this step.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("InvalidResultTokenException"))
    field(MESSAGE_DESCRIPTOR)
}.build()
internal fun deserializeInvalidResultTokenExceptionError(builder: InvalidResultTokenException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    with(deserializer.deserializeStruct(OBJ_DESCRIPTOR)) {
        loop@ while (true) {
            // Unknown keys fall to skipValue, which consumes their value so the next lookup starts
            // at the following key.
            when (findNextFieldIndex()) {
                // A repeated message key overwrites the earlier one, so the last value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Null marks the end of the map and is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
