/*
 * Reads a CBOR-encoded Relationship into the model: Ids becomes a list of strings and Type a
 * RelationshipType, and all other field names are skipped. It uses the same descriptor-and-loop
 * pattern as the Query reader. The loop ends when findNextFieldIndex returns null, and the builder
 * is built only after every field has been read.
 */
package aws.sdk.kotlin.services.textract.serde

import aws.sdk.kotlin.services.textract.model.Relationship
import aws.sdk.kotlin.services.textract.model.RelationshipType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Ids"))

private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Type"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("Relationship"))
        field(IDS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

internal fun deserializeRelationshipDocument(deserializer: CborDeserializer): Relationship {
    val builder = Relationship.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> builder.ids = deserializer.deserializeList(IDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null Ids entry fails the read with DeserializationException. An empty
                        // array gives an empty list, and ["a","b"] gives a two-element list in
                        // wire order.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Ids'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // Type arrives as a CBOR string even though its descriptor is marked Enum, and
                // RelationshipType.fromValue maps that string to the model type.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { RelationshipType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
