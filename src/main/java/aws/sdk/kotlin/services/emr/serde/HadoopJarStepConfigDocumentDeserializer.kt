/*
 * Reads a CBOR-encoded HadoopJarStepConfig structure into its model by walking the struct's fields
 * one at a time and filling a builder. The descriptors below give each field a serial name and
 * kind. The struct loop matches each decoded field to a descriptor index. It decodes Args as a
 * list of strings and Properties as a list of KeyValue structures, then builds the model once the
 * struct ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.HadoopJarStepConfig
import aws.sdk.kotlin.services.emr.model.KeyValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val JAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Jar"))
private val MAINCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MainClass"))
private val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Properties"))
/**
 * Registering the four field descriptors here is what lets findNextFieldIndex map a serial name
 * read from the input to one of their indices. The names must match what the serializer writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("HadoopJarStepConfig"))
    field(ARGS_DESCRIPTOR)
    field(JAR_DESCRIPTOR)
    field(MAINCLASS_DESCRIPTOR)
    field(PROPERTIES_DESCRIPTOR)
}

fun deserializeHadoopJarStepConfigDocument(deserializer: CborDeserializer): HadoopJarStepConfig {
    val builder = HadoopJarStepConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which ends the struct. Fields may arrive in
        // any order, and each one assigns its builder property, so a repeated field keeps its last
        // value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARGS_DESCRIPTOR.index -> builder.args =
                    deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null list element is rejected rather than dropped, so an Args list
                            // such as ["a", null] fails the whole read instead of yielding ["a"].
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                JAR_DESCRIPTOR.index -> builder.jar = deserializeString()
                MAINCLASS_DESCRIPTOR.index -> builder.mainClass = deserializeString()
                PROPERTIES_DESCRIPTOR.index -> builder.properties =
                    deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                        val col0 = mutableListOf<KeyValue>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                            }
                            // Each element is itself a structure, decoded by the KeyValue reader
                            // from the same deserializer, which is positioned at that element.
                            val el0 = deserializeKeyValueDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index ends the loop. Any other index not listed falls to skipValue, which
                // consumes that field's value so the next field can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole struct is read, just before build. Fields never seen in the
    // input stay unset in the builder.
    builder.correctErrors()
    return builder.build()
}
