/*
 * Reads a PortRange struct from CBOR. MaxRange and MinRange each get a descriptor and an index.
 * The read loop puts each matched integer into a builder, skips values it does not match and ends
 * when there are no fields left.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PortRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MAXRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxRange"))
private val MINRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MinRange"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PortRange"))
    field(MAXRANGE_DESCRIPTOR)
    field(MINRANGE_DESCRIPTOR)
}

internal fun deserializePortRangeDocument(deserializer: CborDeserializer): PortRange {
    val builder = PortRange.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each bound is set only if it appears on the wire. Nothing here checks that
                // MinRange is at most MaxRange, so a range such as 10 to 5 is read as given.
                MAXRANGE_DESCRIPTOR.index -> builder.maxRange = deserializeInt()
                MINRANGE_DESCRIPTOR.index -> builder.minRange = deserializeInt()
                // A null index means the struct is exhausted, so the loop ends. An empty struct
                // leaves both bounds unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after the whole struct has been consumed.
    builder.correctErrors()
    return builder.build()
}
