/*
 * Reads a NoSuchConfigRuleException out of a CBOR error body into its builder. The object
 * descriptor carries the struct's serial name and a single string field keyed message. Parsing
 * walks the keys in order, copying message into the builder and discarding any other value.
 */
@file:JvmName("NoSuchConfigRuleExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchConfigRuleException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
 trait(CborSerialName("NoSuchConfigRuleException"))
 field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeNoSuchConfigRuleExceptionError(builder: NoSuchConfigRuleException.Builder, payload: ByteArray) {
 val deserializer: Deserializer = CborDeserializer(payload)
 deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
  loop@while (true) {
   when (findNextFieldIndex()) {
    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
    // The loop ends only when findNextFieldIndex reports no more keys. If message appears twice,
    // the later string replaces the earlier one.
    null -> break@loop
    else -> skipValue()
   }
  }
 }
}
