/*
 * Reads a FieldInfo from CBOR by looking only for the Name key, skipping every other key, and then
 * correcting and building the result.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.FieldInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FieldInfo"))
    field(NAME_DESCRIPTOR)
}
    public fun CborDeserializer.deserializeFieldInfoDocument(): FieldInfo {
    val builder = FieldInfo.Builder()
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated Name key overwrites the earlier value, so the last one read is kept.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If Name never appeared, the builder reaches this call with that property unassigned.
    builder.correctErrors()
    return builder.build()
    }
