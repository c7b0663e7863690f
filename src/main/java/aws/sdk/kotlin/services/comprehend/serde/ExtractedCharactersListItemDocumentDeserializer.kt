/*
 * Reads a CBOR ExtractedCharactersListItem, which holds two integers, Count and Page, into its
 * model type. Each key found is matched to its descriptor index and read as an Int into the
 * builder. Unknown keys are skipped, and the loop stops when no keys remain; the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ExtractedCharactersListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COUNT_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Count"))
private val PAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Page"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("ExtractedCharactersListItem"))
    field(COUNT_DESCRIPTOR)
    field(PAGE_DESCRIPTOR)
}

public fun deserializeExtractedCharactersListItemDocument(deserializer: CborDeserializer): ExtractedCharactersListItem {
    val builder = ExtractedCharactersListItem.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                PAGE_DESCRIPTOR.index -> builder.page = deserializeInt()
                // null marks the end of the map. A key that never appeared leaves its builder
                // property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
