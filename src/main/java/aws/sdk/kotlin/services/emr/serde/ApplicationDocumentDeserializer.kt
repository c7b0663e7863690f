/*
 * Reads one Application struct from a CBOR stream into its builder, looping over fields until none
 * remain; each known field lands in the builder and unrecognized ones are skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Application
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("AdditionalInfo"))
private val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Args"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Version"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("Application"))
    field(ADDITIONALINFO_DESCRIPTOR)
    field(ARGS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun deserializeApplicationDocument(deserializer: CborDeserializer): Application {
    val builder = Application.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the next field's index or null once the struct ends; any
        // result not matched below falls to skipValue, which passes over that value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The map is rebuilt fresh for each occurrence, so a second AdditionalInfo key
                // replaces the first map instead of merging with it.
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo = deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A key whose value is null aborts the whole read with
                        // DeserializationException; for example {"a": null} in AdditionalInfo
                        // fails rather than storing an entry.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AdditionalInfo'.")
                        col0[key0] = deserializeString()
                    }
                    col0
                }
                ARGS_DESCRIPTOR.index -> builder.args = deserializer.deserializeList(ARGS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Likewise, a null element such as the second in ["x", null] fails the
                        // whole Application instead of being dropped.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // A repeated Name or Version key overwrites the earlier value.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
