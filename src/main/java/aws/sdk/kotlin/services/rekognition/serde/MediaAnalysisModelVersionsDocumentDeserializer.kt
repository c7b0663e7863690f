/*
 * Decodes a CBOR map into MediaAnalysisModelVersions. It recognises only the Moderation key, read
 * as a string, and skips every other entry.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisModelVersions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MODERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Moderation"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisModelVersions"))
    field(MODERATION_DESCRIPTOR)
}

fun deserializeMediaAnalysisModelVersionsDocument(deserializer: CborDeserializer): MediaAnalysisModelVersions {
    val builder = MediaAnalysisModelVersions.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // If the key repeats, the later value wins, because each match simply reassigns
                // the builder property.
                MODERATION_DESCRIPTOR.index -> builder.moderation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs inside the struct block after the loop has seen every key and before
        // build, so it works on the full set of decoded values.
        builder.correctErrors()
    }
    return builder.build()
}
