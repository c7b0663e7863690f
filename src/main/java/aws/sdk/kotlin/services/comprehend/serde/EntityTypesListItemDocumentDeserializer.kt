/*
 * Reads a CBOR map into an EntityTypesListItem, keeping only the Type key as a string and skipping
 * every other key's value until the map ends.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.EntityTypesListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("EntityTypesListItem"))
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeEntityTypesListItemDocument(deserializer: CborDeserializer): EntityTypesListItem {
    val builder = EntityTypesListItem.Builder()
    val obj = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while(true) {
        when (obj.findNextFieldIndex()) {
            TYPE_DESCRIPTOR.index -> {
                builder.type = obj.deserializeString()
            }
            null -> break@loop
            else -> obj.skipValue()
        }
    }
    // This runs after the loop, so it sees the builder with every field already read; a map
    // without Type still reaches this step and build.
    builder.correctErrors()
    return builder.build()
}
