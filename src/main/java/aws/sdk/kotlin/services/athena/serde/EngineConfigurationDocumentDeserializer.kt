/*
 * Reads an EngineConfiguration from a CBOR map: known keys fill the builder, unknown ones are
 * skipped, and a null list element or map value fails the read.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.Classification
import aws.sdk.kotlin.services.athena.model.EngineConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * deserializeEngineConfigurationDocument matches each key of the incoming map against these six
 * descriptors and stores the value in the builder. The values are three Int fields, two nested
 * maps of strings and a list of Classification values, and each is read to its end before the next
 * key. Keys it does not know are skipped, the loop stops when no key is left, and correctErrors
 * runs before build.
 */
private val ADDITIONALCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("AdditionalConfigs"))
private val CLASSIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Classifications"))
private val COORDINATORDPUSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("CoordinatorDpuSize"))
private val DEFAULTEXECUTORDPUSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DefaultExecutorDpuSize"))
private val MAXCONCURRENTDPUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxConcurrentDpus"))
private val SPARKPROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("SparkProperties"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EngineConfiguration"))
    field(ADDITIONALCONFIGS_DESCRIPTOR)
    field(CLASSIFICATIONS_DESCRIPTOR)
    field(COORDINATORDPUSIZE_DESCRIPTOR)
    field(DEFAULTEXECUTORDPUSIZE_DESCRIPTOR)
    field(MAXCONCURRENTDPUS_DESCRIPTOR)
    field(SPARKPROPERTIES_DESCRIPTOR)
}

internal fun deserializeEngineConfigurationDocument(deserializer: CborDeserializer): EngineConfiguration {
    val builder = EngineConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // AdditionalConfigs and SparkProperties are read the same way, each into a fresh
                // LinkedHashMap that keeps entries in read order.
                ADDITIONALCONFIGS_DESCRIPTOR.index -> builder.additionalConfigs = deserializer.deserializeMap(ADDITIONALCONFIGS_DESCRIPTOR) {
                    val map0 = LinkedHashMap<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null value fails the read: {"x": null} throws DeserializationException
                        // instead of storing null.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalConfigs'.")
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                // The list is read with the same deserializer, so each element that is read
                // advances the shared position.
                CLASSIFICATIONS_DESCRIPTOR.index -> builder.classifications = deserializer.deserializeList(CLASSIFICATIONS_DESCRIPTOR) {
                    // ArrayList keeps the list order, and an empty CBOR list gives an empty,
                    // non-null list.
                    val col0 = ArrayList<Classification>()
                    while (hasNextElement()) {
                        // An element that is null throws instead of adding null. For example, [c1,
                        // null] fails on its second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Classifications'.")
                        // Elements are added in the order they arrive in the list.
                        col0.add(deserializeClassificationDocument(deserializer))
                    }
                    col0
                }
                // The three DPU values are read as Int. A key that is absent leaves its builder
                // field untouched.
                COORDINATORDPUSIZE_DESCRIPTOR.index -> builder.coordinatorDpuSize = deserializeInt()
                DEFAULTEXECUTORDPUSIZE_DESCRIPTOR.index -> builder.defaultExecutorDpuSize = deserializeInt()
                MAXCONCURRENTDPUS_DESCRIPTOR.index -> builder.maxConcurrentDpus = deserializeInt()
                SPARKPROPERTIES_DESCRIPTOR.index -> builder.sparkProperties = deserializer.deserializeMap(SPARKPROPERTIES_DESCRIPTOR) {
                    val map0 = LinkedHashMap<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SparkProperties'.")
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                // This is the only exit from the loop: no key remains in the map.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs even when the map was empty or every key was skipped.
    builder.correctErrors()
    return builder.build()
}
