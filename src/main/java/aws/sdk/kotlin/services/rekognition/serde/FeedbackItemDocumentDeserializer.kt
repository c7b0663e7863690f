/*
 * Reads one CBOR struct into a FeedbackItem. deserializeStruct scopes the reads to OBJ_DESCRIPTOR,
 * a loop matches each incoming field index to a descriptor and fills the builder, and
 * correctErrors runs just before build once the struct is exhausted.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.FeedbackCode
import aws.sdk.kotlin.services.rekognition.model.FeedbackItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

fun deserializeFeedbackItemDocument(deserializer: CborDeserializer): FeedbackItem {
    val builder = FeedbackItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {

        loop@while (true) {
            // findNextFieldIndex returns null when no fields remain, which ends the loop.
            // Unrecognised fields are skipped with skipValue, so extra keys in the payload are
            // consumed without being stored.
            when (findNextFieldIndex()) {
                // The raw string goes through FeedbackCode.fromValue rather than being stored
                // directly.
                CODE_DESCRIPTOR.index -> builder.code = FeedbackCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Code"))
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("FeedbackItem"))
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
}
