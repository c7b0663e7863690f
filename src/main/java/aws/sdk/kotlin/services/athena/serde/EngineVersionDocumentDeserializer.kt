/*
 * Reads an EngineVersion from a CBOR map: known keys fill the builder, unknown ones are skipped.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.EngineVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializeEngineVersionDocument reads a map with two string keys, EffectiveEngineVersion and
 * SelectedEngineVersion. It stores each in the builder and skips any other key. The loop ends when
 * findNextFieldIndex returns null, then correctErrors runs on the builder before build.
 */
private val EFFECTIVEENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EffectiveEngineVersion"))
private val SELECTEDENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SelectedEngineVersion"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EngineVersion"))
    field(EFFECTIVEENGINEVERSION_DESCRIPTOR)
    field(SELECTEDENGINEVERSION_DESCRIPTOR)
}

internal fun deserializeEngineVersionDocument(deserializer: CborDeserializer): EngineVersion {
    val builder = EngineVersion.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EFFECTIVEENGINEVERSION_DESCRIPTOR.index -> builder.effectiveEngineVersion = deserializeString()
                // A key that appears twice is read twice, so the last value is kept.
                SELECTEDENGINEVERSION_DESCRIPTOR.index -> builder.selectedEngineVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An empty map leaves both fields unset on the builder before correctErrors runs.
    builder.correctErrors()
    return builder.build()
}
