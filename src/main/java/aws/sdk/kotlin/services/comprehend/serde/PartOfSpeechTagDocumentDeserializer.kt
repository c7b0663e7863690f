/*
 * Reads a PartOfSpeechTag from CBOR by scanning fields in whatever order they arrive and setting
 * them on a builder. The descriptors map the Score and Tag names to the indices that
 * findNextFieldIndex returns.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.PartOfSpeechTag
import aws.sdk.kotlin.services.comprehend.model.PartOfSpeechTagType
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Score"))

private val TAG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Tag"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PartOfSpeechTag"))
    field(SCORE_DESCRIPTOR)
    field(TAG_DESCRIPTOR)
}

public fun deserializePartOfSpeechTagDocument(deserializer: CborDeserializer): PartOfSpeechTag {
    val builder = PartOfSpeechTag.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the struct and breaks the loop; any unrecognized field
            // is skipped so it does not stop parsing.
            when (findNextFieldIndex()) {
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                // Tag arrives as a string and is turned into the enum through fromValue.
                TAG_DESCRIPTOR.index -> builder.tag = deserializeString().let { PartOfSpeechTagType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once every field has been read and before build, so it sees the final builder state.
    builder.correctErrors()
    return builder.build()
}
