/*
 * Reads one CBOR-encoded DocumentLabel map using the same key-matching loop as the summary
 * deserializer. Name, page and score are decoded onto a DocumentLabel.Builder, which has
 * correctErrors called before build.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val PAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Page"))
private val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, CborSerialName("Score"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DocumentLabel"))
    field(NAME_DESCRIPTOR)
    field(PAGE_DESCRIPTOR)
    field(SCORE_DESCRIPTOR)
}

internal fun deserializeDocumentLabelDocument(deserializer: CborDeserializer): DocumentLabel {
    val builder = DocumentLabel.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has no more entries and ends the loop. Any other
            // unmatched key is passed to skipValue so that the fields after it can still be read.
            // A key seen twice keeps its last value, because each branch simply overwrites the
            // builder property.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PAGE_DESCRIPTOR.index -> builder.page = deserializeInt()
                SCORE_DESCRIPTOR.index -> builder.score = deserializeFloat()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
