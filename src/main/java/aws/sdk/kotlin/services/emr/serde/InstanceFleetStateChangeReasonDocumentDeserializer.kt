/*
 * Decodes an InstanceFleetStateChangeReason from CBOR, reading a code and a message by name into a
 * builder and finishing it through correctErrors and build. It uses the same loop as the other
 * document deserializers: find the next field index, dispatch on it, and stop when none remain.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetStateChangeReason
import aws.sdk.kotlin.services.emr.model.InstanceFleetStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceFleetStateChangeReason"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

public fun deserializeInstanceFleetStateChangeReasonDocument(deserializer: CborDeserializer): InstanceFleetStateChangeReason {
    val builder = InstanceFleetStateChangeReason.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The code arrives as a plain string and is converted with
                // InstanceFleetStateChangeReasonCode.fromValue, so the mapping to enum values is
                // handled by that type, not here.
                CODE_DESCRIPTOR.index -> builder.code = InstanceFleetStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
