/*
 * Decodes a CBOR map into a MediaAnalysisJobFailureDetails by walking its keys, filling a builder,
 * and building the result once the map ends. Only keys registered in OBJ_DESCRIPTOR are
 * recognised, and any other key is skipped.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobFailureCode
import aws.sdk.kotlin.services.rekognition.model.MediaAnalysisJobFailureDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("MediaAnalysisJobFailureDetails"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}

fun deserializeMediaAnalysisJobFailureDetailsDocument(deserializer: CborDeserializer): MediaAnalysisJobFailureDetails {
    val builder = MediaAnalysisJobFailureDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // The code is read as a string and converted to the enum with fromValue.
                CODE_DESCRIPTOR.index -> builder.code = MediaAnalysisJobFailureCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map has no more entries, and this is the loop's only
                // exit. Unknown keys go to skipValue, which keeps the reader aligned with the next
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}
