/*
 * Reads an InstanceStateChangeReason from CBOR. The Code string is turned into an
 * InstanceStateChangeReasonCode, and Message is copied as read. Unrecognised fields are skipped,
 * and the builder runs correctErrors before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceStateChangeReason
import aws.sdk.kotlin.services.emr.model.InstanceStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Code is declared with the enum kind but is read from the wire as a plain string and converted
 * afterwards.
 */
private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceStateChangeReason"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInstanceStateChangeReasonDocument(deserializer: CborDeserializer): InstanceStateChangeReason {
    val builder = InstanceStateChangeReason.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The raw string is handed to fromValue, so the mapping of any code value is
                // decided there rather than in this reader.
                CODE_DESCRIPTOR.index -> builder.code = InstanceStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The loop ends when no further field index is found, so only Code and Message are
                // kept.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
