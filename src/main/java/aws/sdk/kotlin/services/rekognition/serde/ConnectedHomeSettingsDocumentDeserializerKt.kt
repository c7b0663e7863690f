/*
 * Reads a CBOR map into ConnectedHomeSettings, taking Labels as a list of strings and
 * MinConfidence as a float. Keys are dispatched by descriptor index until the map ends, and
 * unknown keys are skipped. correctErrors runs before the builder is built.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ConnectedHomeSettings
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val LABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Labels"))
private val MINCONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("MinConfidence"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ConnectedHomeSettings"))
    field(LABELS_DESCRIPTOR)
    field(MINCONFIDENCE_DESCRIPTOR)
}

public fun deserializeConnectedHomeSettingsDocument(deserializer: CborDeserializer): ConnectedHomeSettings {
    val builder = ConnectedHomeSettings.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                LABELS_DESCRIPTOR.index -> builder.labels = buildList {
                    // The list reader is given LABELS_DESCRIPTOR so that element reads stay inside
                    // the Labels array. Elements are read directly as strings, whereas structured
                    // elements elsewhere go to a separate document deserializer.
                    deserializer.deserializeList(LABELS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // For example, the array ["Person", null] fails on its second element
                            // with a DeserializationException. Because buildList throws before
                            // returning, builder.labels is never assigned a partial list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Labels'.")
                            add(deserializeString())
                        }
                    }
                }
                MINCONFIDENCE_DESCRIPTOR.index -> builder.minConfidence = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
