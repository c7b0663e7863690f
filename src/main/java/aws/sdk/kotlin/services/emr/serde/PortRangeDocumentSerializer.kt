/*
 * Writes a PortRange as a CBOR struct under the same wire names that the PortRange deserializer
 * reads. A bound is written only when it is set. An input with both bounds null therefore produces
 * an empty struct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PortRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxRange"))
private val MINRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MinRange"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PortRange"))
    field(MAXRANGE_DESCRIPTOR)
    field(MINRANGE_DESCRIPTOR)
}

internal fun serializePortRangeDocument(serializer: Serializer, input: PortRange) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Zero is a set value and is written. Only null skips the field, so a range of 0 to 0
        // still writes both members.
        input.maxRange?.let { field(MAXRANGE_DESCRIPTOR, it) }
        input.minRange?.let { field(MINRANGE_DESCRIPTOR, it) }
    }
}
