/*
 * Reads a CloudTrailInvalidClientTokenIdException CBOR error body into a builder the caller passes
 * in, filling only its message. The descriptors are built once and shared by all calls, and the
 * caller builds the result.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailInvalidClientTokenIdException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CloudTrailInvalidClientTokenIdException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeCloudTrailInvalidClientTokenIdExceptionError(builder: CloudTrailInvalidClientTokenIdException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Reads key by key until findNextFieldIndex gives null at the end of the map. Unknown
            // keys are skipped whole, so extra fields in the body don't stop parsing.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
