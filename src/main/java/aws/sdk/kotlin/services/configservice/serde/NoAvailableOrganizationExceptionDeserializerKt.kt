/*
 * Decodes a CBOR error body into a NoAvailableOrganizationException builder. The two descriptors
 * declare one string field keyed message. The decoder walks the struct's keys against them,
 * storing message and passing over every other key.
 */
@file:JvmName("NoAvailableOrganizationExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoAvailableOrganizationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
 trait(CborSerialName("NoAvailableOrganizationException"))
 field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeNoAvailableOrganizationExceptionError(builder: NoAvailableOrganizationException.Builder, payload: ByteArray) {
 val deserializer: Deserializer = CborDeserializer(payload)
 deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
  loop@while (true) {
   when (findNextFieldIndex()) {
    // The value is assigned on each match, so a repeated message key leaves the last one, and a
    // body without it leaves message unset.
    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
    // Null marks the end of the struct and exits the labeled loop. Other unmatched keys, such as a
    // code entry, drop to skipValue, which consumes their value.
    null -> break@loop
    else -> skipValue()
   }
  }
 }
}
