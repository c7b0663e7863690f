/*
 * Writes a FilterDefinition as a nested struct into a serializer owned by the caller, so it can
 * sit inside a larger request body.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.FilterDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val NAME_DESCRIPTOR : SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR : SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("FilterDefinition"))
    field(NAME_DESCRIPTOR)
}

fun serializeFilterDefinitionDocument(serializer: Serializer, input: FilterDefinition) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is the only field; when it is null, the struct is written with no entries.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
    }
}
