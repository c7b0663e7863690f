/*
 * Fills a caller-supplied InactiveQueryException builder from a raw CBOR error payload. The
 * function decodes the bytes with a new CborDeserializer, reads only the Message key into
 * builder.message and skips any other key until the struct ends. It returns nothing, leaving
 * construction of the exception to the caller.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.InactiveQueryException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InactiveQueryException"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * If the payload has no Message key, builder.message is never assigned and keeps whatever value it
 * held before this call.
 */
internal fun deserializeInactiveQueryExceptionError(builder: InactiveQueryException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
