/*
 * Writes a TemplateSsmDocumentDetails value as a CBOR struct whose keys come from the field
 * descriptors below. The struct is opened, its fields are written, and then it is closed, in that
 * order.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.TemplateSsmDocumentDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val DOCUMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentName"))

private val DOCUMENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentVersion"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TemplateSsmDocumentDetails"))
    field(DOCUMENTNAME_DESCRIPTOR)
    field(DOCUMENTVERSION_DESCRIPTOR)
}

internal fun Serializer.serializeTemplateSsmDocumentDetailsDocument(input: TemplateSsmDocumentDetails) {
    val objSerializer = beginStruct(OBJ_DESCRIPTOR)
    // documentName is always written, but documentVersion is left out of the struct completely
    // when it is null rather than being written as a null value.
    objSerializer.field(DOCUMENTNAME_DESCRIPTOR, input.documentName)
    input.documentVersion?.let { objSerializer.field(DOCUMENTVERSION_DESCRIPTOR, it) }
    objSerializer.endStruct()
}
