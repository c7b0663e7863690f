/*
 * Decodes a RecordingModeOverride from CBOR by looping over the struct's keys and storing each
 * recognised one on a builder. The description is kept as a plain string. The frequency and every
 * resourceTypes entry go through their enum's fromValue. The types list is collected into a fresh
 * mutable list that replaces the builder's value. This function is the element decoder that the
 * RecordingMode deserializer calls for each entry of its overrides array.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingFrequency
import aws.sdk.kotlin.services.configservice.model.RecordingModeOverride
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("description"))
private val RECORDINGFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("recordingFrequency"))
private val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("resourceTypes"))
/**
 * The descriptor indices registered here are what findNextFieldIndex returns, and the when
 * branches below compare against them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RecordingModeOverride"))
        field(DESCRIPTION_DESCRIPTOR)
        field(RECORDINGFREQUENCY_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
    }
internal fun deserializeRecordingModeOverrideDocument(deserializer: CborDeserializer): RecordingModeOverride {
    val builder = RecordingModeOverride.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                RECORDINGFREQUENCY_DESCRIPTOR.index -> builder.recordingFrequency = RecordingFrequency.fromValue(deserializeString())
                // The decoded list replaces any earlier value; if resourceTypes appeared twice,
                // only the last array would survive.
                RESOURCETYPES_DESCRIPTOR.index -> builder.resourceTypes = deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceType>()
                    while (hasNextElement()) {
                        // Each present element is read as a string and mapped to a ResourceType,
                        // while a null element aborts decoding with a DeserializationException
                        // naming the field.
                        val el0 = if (nextHasValue()) {
                            ResourceType.fromValue(deserializeString())
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'resourceTypes'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Ending on null and skipping unknown keys with skipValue keeps the reader aligned
                // on the next key, so extra fields do not break decoding.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
