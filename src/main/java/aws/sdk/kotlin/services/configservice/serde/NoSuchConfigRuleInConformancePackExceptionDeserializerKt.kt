/*
 * Decodes the CBOR body of a NoSuchConfigRuleInConformancePackException error into its builder.
 * MESSAGE_DESCRIPTOR declares a string field named message, and OBJ_DESCRIPTOR groups it under the
 * exception's serial name. The function reads field indexes until the struct runs out, setting
 * message on a match and skipping any other value whole.
 */
@file:JvmName("NoSuchConfigRuleInConformancePackExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoSuchConfigRuleInConformancePackException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
 trait(CborSerialName("NoSuchConfigRuleInConformancePackException"))
 field(MESSAGE_DESCRIPTOR)
}
internal fun deserializeNoSuchConfigRuleInConformancePackExceptionError(builder: NoSuchConfigRuleInConformancePackException.Builder, payload: ByteArray) {
 val deserializer: Deserializer = CborDeserializer(payload)
 deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
  loop@while (true) {
   when (findNextFieldIndex()) {
    // For a body holding message "x" plus an unknown key, the first key sets message to x and the
    // second is consumed by skipValue.
    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
    null -> break@loop
    else -> skipValue()
   }
  }
 }
}
