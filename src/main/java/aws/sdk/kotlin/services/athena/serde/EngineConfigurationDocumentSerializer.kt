/*
 * Writes an EngineConfiguration as a CBOR map, leaving out the members that are null.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.EngineConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * serializeEngineConfigurationDocument writes into a Serializer supplied by the caller. It opens a
 * struct from OBJ_DESCRIPTOR and adds a key only for each member that is non-null. Scalars go
 * through field, the two string maps go through mapField with one entry per pair, and
 * Classifications goes through listField, with each element written by
 * serializeClassificationDocument.
 */
private val ADDITIONALCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("AdditionalConfigs"))
private val CLASSIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Classifications"))
private val COORDINATORDPUSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CoordinatorDpuSize"))
private val DEFAULTEXECUTORDPUSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DefaultExecutorDpuSize"))
private val MAXCONCURRENTDPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxConcurrentDpus"))
private val SPARKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("SparkProperties"))
/**
 * These key names match the ones in EngineConfigurationDocumentDeserializer, so a value written
 * here reads back under the same keys.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EngineConfiguration"))
    field(ADDITIONALCONFIGS_DESCRIPTOR)
    field(CLASSIFICATIONS_DESCRIPTOR)
    field(COORDINATORDPUSIZE_DESCRIPTOR)
    field(DEFAULTEXECUTORDPUSIZE_DESCRIPTOR)
    field(MAXCONCURRENTDPUS_DESCRIPTOR)
    field(SPARKPROPERTIES_DESCRIPTOR)
}

internal fun serializeEngineConfigurationDocument(serializer: Serializer, input: EngineConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Map entries are written in the map's own iteration order. An empty non-null map still
        // writes an empty map under its key.
        input.additionalConfigs?.let { mapField(ADDITIONALCONFIGS_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
        // asSdkSerializable wraps each element with serializeClassificationDocument so that
        // listField can write it as a nested struct.
        input.classifications?.let { listField(CLASSIFICATIONS_DESCRIPTOR) { for (el0 in it) serializeSdkSerializable(asSdkSerializable(el0, ::serializeClassificationDocument)) } }
        // A null Int writes no key, while 0 is written as 0.
        input.coordinatorDpuSize?.let { field(COORDINATORDPUSIZE_DESCRIPTOR, it) }
        input.defaultExecutorDpuSize?.let { field(DEFAULTEXECUTORDPUSIZE_DESCRIPTOR, it) }
        input.maxConcurrentDpus?.let { field(MAXCONCURRENTDPUS_DESCRIPTOR, it) }
        input.sparkProperties?.let { mapField(SPARKPROPERTIES_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
    }
}
