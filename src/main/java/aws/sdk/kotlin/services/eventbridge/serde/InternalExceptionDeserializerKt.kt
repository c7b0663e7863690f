/*
 * Decodes a CBOR InternalException error body, writing its message into a builder supplied by the
 * caller instead of returning a new object.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.InternalException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InternalException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInternalExceptionError(builder: InternalException.Builder, payload: ByteArray) {
    // A new CborDeserializer is created over the whole payload on each call.
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The struct ends when the index is null. Any field other than message is skipped,
                // so unknown fields are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
