/*
 * Writes a Query model as a CBOR struct under the same wire names that deserializeQueryDocument
 * matches, so the two descriptor tables must stay in step.
 */
package aws.sdk.kotlin.services.textract.serde

import aws.sdk.kotlin.services.textract.model.Query
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Alias"))

private val PAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Pages"))

private val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Text"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("Query"))
        field(ALIAS_DESCRIPTOR)
        field(PAGES_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }

internal fun serializeQueryDocument(serializer: Serializer, input: Query) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Text is passed unconditionally, while Alias and Pages are written only when non-null.
        // Fields go out in Text, Alias, Pages order, which differs from the descriptor order, but
        // each carries its own name.
        field(TEXT_DESCRIPTOR, input.text)
        input.alias?.let { field(ALIAS_DESCRIPTOR, it) }
        if (input.pages != null) {
            listField(PAGES_DESCRIPTOR) { for (el0 in input.pages) { serializeString(el0) } }
        }
    }
}
