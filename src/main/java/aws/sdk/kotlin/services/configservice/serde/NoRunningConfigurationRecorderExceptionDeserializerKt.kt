/*
 * Parses the CBOR error body for NoRunningConfigurationRecorderException into its builder.
 * MESSAGE_DESCRIPTOR names the only known field, a string under the key message, and
 * OBJ_DESCRIPTOR wraps it in a struct. The function loops over the struct's keys, keeping message
 * and skipping the rest until the struct ends.
 */
@file:JvmName("NoRunningConfigurationRecorderExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoRunningConfigurationRecorderException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
 trait(CborSerialName("NoRunningConfigurationRecorderException"))
 field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeNoRunningConfigurationRecorderExceptionError(builder: NoRunningConfigurationRecorderException.Builder, payload: ByteArray) {
 val deserializer: Deserializer = CborDeserializer(payload)
 deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
  loop@while (true) {
   when (findNextFieldIndex()) {
    // With a body of message "x" and code "y", message becomes x and the code entry reaches
    // skipValue. A later duplicate message would overwrite x.
    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
    null -> break@loop
    else -> skipValue()
   }
  }
 }
}
