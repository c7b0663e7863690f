/*
 * Reads an InvalidS3KmsKeyArnException out of an HTTP error body encoded as CBOR. The class keeps
 * control: it makes a new builder, optionally parses with the reader function, calls correctErrors
 * and then builds. Parsing only ever writes message, so the payload can hold extra keys without
 * breaking it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidS3KmsKeyArnException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

class InvalidS3KmsKeyArnExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidS3KmsKeyArnException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidS3KmsKeyArnException {
        val response = call.response
        val builder = InvalidS3KmsKeyArnException.Builder()
        // Parsing runs only for a present payload, and null leaves the builder as created.
        if (payload != null) {
            deserializeInvalidS3KmsKeyArnExceptionError(builder, payload)
        }
        // Applied after any parsing and before build on every call.
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
    trait(CborSerialName("InvalidS3KmsKeyArnException"))
    field(MESSAGE_DESCRIPTOR)
}.build()
/**
 * Each call creates its own CborDeserializer over payload, so no read position is shared between
 * calls.
 */
internal fun deserializeInvalidS3KmsKeyArnExceptionError(builder: InvalidS3KmsKeyArnException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    with(deserializer.deserializeStruct(OBJ_DESCRIPTOR)) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // This is an assignment, not an append, so a second message key replaces the
                // first.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // End of map, while other indexes fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
