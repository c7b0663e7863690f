/*
 * Parses a NoSuchConfigurationAggregatorException CBOR error body into the given builder. The
 * descriptors define a struct with one string field keyed message. deserializeStruct hands back
 * field indexes one at a time, and the loop keeps message, skips values it does not recognise and
 * exits when no key remains.
 */
@file:JvmName("NoSuchConfigurationAggregatorExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchConfigurationAggregatorException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
 trait(CborSerialName("NoSuchConfigurationAggregatorException"))
 field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeNoSuchConfigurationAggregatorExceptionError(builder: NoSuchConfigurationAggregatorException.Builder, payload: ByteArray) {
 val deserializer: Deserializer = CborDeserializer(payload)
 deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
  loop@while (true) {
   when (findNextFieldIndex()) {
    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
    // An empty struct yields null immediately, leaving message unset on the builder.
    null -> break@loop
    else -> skipValue()
   }
  }
 }
}
