/*
 * Decodes a ConflictException's CBOR error body into a builder supplied by the caller, reading
 * only the message key. The caller runs correctErrors and build afterward. The JvmName annotation
 * fixes the JVM class name for these top-level functions.
 */
@file:JvmName("ConflictExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConflictException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

internal fun deserializeConflictExceptionError(builder: ConflictException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val objDeserializer = deserializer.deserializeStruct(OBJ_DESCRIPTOR)

    // Every key other than message is skipped, so extra fields in the body do not stop decoding.
    while (true) {
        when (objDeserializer.findNextFieldIndex()) {
            MESSAGE_DESCRIPTOR.index -> builder.message = objDeserializer.deserializeString()
            null -> break
            else -> objDeserializer.skipValue()
        }
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConflictException"))
    field(MESSAGE_DESCRIPTOR)
}
