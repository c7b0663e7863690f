/*
 * Writes an EntityTypesListItem as a CBOR struct with a single Type field, using the same
 * descriptor layout as the matching deserializer.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityTypesListItem"))
    field(TYPE_DESCRIPTOR)
}

internal fun serializeEntityTypesListItemDocument(serializer: Serializer, input: EntityTypesListItem)  {
    // The field write must sit between this beginStruct and the endStruct that closes the struct
    // opened here.
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    objSerializer.field(TYPE_DESCRIPTOR, input.type)
    objSerializer.endStruct()
}
