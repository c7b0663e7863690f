/*
 * Writes an EngineVersion as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.EngineVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serializeEngineVersionDocument writes through a Serializer the caller supplies. It opens a
 * struct from OBJ_DESCRIPTOR and adds each of the two string keys only when its member is
 * non-null.
 */
private val EFFECTIVEENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EffectiveEngineVersion"))
private val SELECTEDENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SelectedEngineVersion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EngineVersion"))
    field(EFFECTIVEENGINEVERSION_DESCRIPTOR)
    field(SELECTEDENGINEVERSION_DESCRIPTOR)
}

internal fun serializeEngineVersionDocument(serializer: Serializer, input: EngineVersion) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null member is left out. With only selectedEngineVersion set, the map holds one
        // key, SelectedEngineVersion; with neither set, the map is empty.
        input.effectiveEngineVersion?.let { field(EFFECTIVEENGINEVERSION_DESCRIPTOR, it) }
        input.selectedEngineVersion?.let { field(SELECTEDENGINEVERSION_DESCRIPTOR, it) }
    }
}
