/*
 * Writes a DocumentIdOptions value as a one-field struct. Its descriptors and wire names mirror
 * the reader's, so the key the reader looks for matches what is written here.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.DocumentIdOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DEFAULTDOCUMENTIDFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("DefaultDocumentIdFormat"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("DocumentIdOptions"))
    field(DEFAULTDOCUMENTIDFORMAT_DESCRIPTOR)
}

public fun serializeDocumentIdOptionsDocument(serializer: Serializer, input: DocumentIdOptions): Unit = with(serializer) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // The format is written with no null check, as its string value, which the reader turns back
    // into the enum.
    objSerializer.field(DEFAULTDOCUMENTIDFORMAT_DESCRIPTOR, input.defaultDocumentIdFormat.value)
    objSerializer.endStruct()
}
