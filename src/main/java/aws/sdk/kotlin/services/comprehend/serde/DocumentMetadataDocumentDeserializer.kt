/*
 * Reads one CBOR-encoded DocumentMetadata map holding a page count and a list of
 * extracted-character items. The ExtractedCharacters list is built element by element, with each
 * element decoded by deserializeExtractedCharactersListItemDocument on the same deserializer. The
 * finished list is then assigned to the builder in one step.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentMetadata
import aws.sdk.kotlin.services.comprehend.model.ExtractedCharactersListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val EXTRACTEDCHARACTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExtractedCharacters"))
private val PAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Pages"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DocumentMetadata"))
    field(EXTRACTEDCHARACTERS_DESCRIPTOR)
    field(PAGES_DESCRIPTOR)
}

internal fun deserializeDocumentMetadataDocument(deserializer: CborDeserializer): DocumentMetadata {
    val builder = DocumentMetadata.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The whole list is collected into col0 before it is assigned, so the builder
                // never holds a partly filled list. An empty CBOR array yields an empty list.
                EXTRACTEDCHARACTERS_DESCRIPTOR.index -> builder.extractedCharacters = deserializer.deserializeList(EXTRACTEDCHARACTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ExtractedCharactersListItem>()
                    while (hasNextElement()) {
                        // A null element is rejected with a DeserializationException instead of
                        // being skipped, which aborts the whole DocumentMetadata read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ExtractedCharacters'.")
                        val el0 = deserializeExtractedCharactersListItemDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PAGES_DESCRIPTOR.index -> builder.pages = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
