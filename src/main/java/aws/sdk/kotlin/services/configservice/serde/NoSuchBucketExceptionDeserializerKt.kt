/*
 * Fills a NoSuchBucketException builder from a CBOR error body. The descriptors define a struct
 * whose one known field is the string message. The loop asks for each next field index, stores
 * message, skips unknown keys and stops when the struct has no more keys.
 */
@file:JvmName("NoSuchBucketExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchBucketException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
 trait(CborSerialName("NoSuchBucketException"))
 field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeNoSuchBucketExceptionError(builder: NoSuchBucketException.Builder, payload: ByteArray) {
 val deserializer: Deserializer = CborDeserializer(payload)
 deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
  loop@while (true) {
   // An empty map returns null at once, so message stays unset. Skipping the values of unknown
   // keys leaves the reader positioned on the following key.
   when (findNextFieldIndex()) {
    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
    null -> break@loop
    else -> skipValue()
   }
  }
 }
}
