/*
 * Builds a DependencyTimeoutException from an error payload encoded in CBOR. The class creates a
 * builder, fills it from the payload when one is present, then calls correctErrors before
 * building. The decoding function reads only the lowercase "message" key and skips every other
 * key.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DependencyTimeoutException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DependencyTimeoutExceptionDeserializer : HttpDeserializer.NonStreaming<DependencyTimeoutException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DependencyTimeoutException {
        val builder = DependencyTimeoutException.Builder()
        // A null payload skips decoding, which leaves the exception's message unset.
        payload?.also { deserializeDependencyTimeoutExceptionError(builder, it) }
        // correctErrors runs after decoding, so it sees whatever fields the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The key is the lowercase "message", so a payload that only has a capitalized "Message" key
 * leaves the message unset.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DependencyTimeoutException"))
    field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeDependencyTimeoutExceptionError(builder: DependencyTimeoutException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
