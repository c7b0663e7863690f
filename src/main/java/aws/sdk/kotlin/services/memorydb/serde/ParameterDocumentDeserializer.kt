/*
 * Turns one CBOR map describing a MemoryDB parameter into a Parameter by reading each of its six
 * string fields into a Parameter.Builder as its key appears. Keys are matched through descriptor
 * indices registered on OBJ_DESCRIPTOR, so entries may arrive in any order. Any key not registered
 * there is skipped rather than failing the read.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.Parameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * All six descriptors are of String kind, so AllowedValues is read as a single string and not as a
 * list.
 */
private val ALLOWEDVALUES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("AllowedValues"))
private val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DataType"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val MINIMUMENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MinimumEngineVersion"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Value"))

/**
 * Registration order here gives each descriptor the index compared in the loop. These top-level
 * vals are private to this file, so this NAME_DESCRIPTOR and OBJ_DESCRIPTOR do not clash with the
 * ones in the Node deserializer.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Parameter"))
    field(ALLOWEDVALUES_DESCRIPTOR)
    field(DATATYPE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(MINIMUMENGINEVERSION_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VALUE_DESCRIPTOR)
}

fun deserializeParameterDocument(deserializer: CborDeserializer): Parameter {
    val builder = Parameter.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALLOWEDVALUES_DESCRIPTOR.index -> builder.allowedValues = deserializeString()
                DATATYPE_DESCRIPTOR.index -> builder.dataType = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                MINIMUMENGINEVERSION_DESCRIPTOR.index -> builder.minimumEngineVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeString()
                // Stops when the map has no more entries. If a key repeats, the builder keeps the
                // value read last.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields absent from the input are never assigned before correctErrors and build run.
    return builder.correctErrors()
        .build()
}
