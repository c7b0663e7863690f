/*
 * Decodes the CBOR body of an InvalidConfigurationRecorderNameException error into a caller-owned
 * builder. OBJ_DESCRIPTOR declares only the lowercase "message" field. The function returns
 * nothing, so the filled builder must still be built by the caller.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidConfigurationRecorderNameException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InvalidConfigurationRecorderNameException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInvalidConfigurationRecorderNameExceptionError(builder: InvalidConfigurationRecorderNameException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unrecognised keys are consumed by skipValue so that decoding stays aligned, and a
            // null index ends the loop. A body lacking "message" leaves the field unset.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
