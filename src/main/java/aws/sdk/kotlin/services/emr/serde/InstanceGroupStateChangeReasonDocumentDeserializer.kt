/*
 * Reads an InstanceGroupStateChangeReason from CBOR. The descriptors map the Code and Message keys
 * to field indices. The function loops over the struct's fields, stores each known value in a
 * builder, then calls correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupStateChangeReason
import aws.sdk.kotlin.services.emr.model.InstanceGroupStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InstanceGroupStateChangeReason"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeInstanceGroupStateChangeReasonDocument(deserializer: CborDeserializer): InstanceGroupStateChangeReason {
    val builder = InstanceGroupStateChangeReason.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR).apply {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the struct, which ends the loop. Keys
            // that match no descriptor fall to skipValue, so unknown fields are consumed and do
            // not cause a failure.
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = InstanceGroupStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
