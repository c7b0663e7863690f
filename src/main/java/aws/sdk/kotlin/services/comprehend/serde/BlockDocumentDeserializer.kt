/*
 * Reads a CBOR-encoded Block structure into a Block model by filling a builder field by field. The
 * private field descriptors are registered in objDescriptor, and deserializeStruct uses it to map
 * each incoming key to a descriptor index. The loop then dispatches on that index, handing
 * Geometry and each Relationships element to their own document deserializers on the same
 * CborDeserializer. Keys it does not recognise are skipped, and once no field remains the builder
 * is finalized.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.Block
import aws.sdk.kotlin.services.comprehend.model.BlockType
import aws.sdk.kotlin.services.comprehend.model.RelationshipsListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val blockTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BlockType"))

private val geometryDescriptor = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Geometry"))

private val idDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Id"))

private val pageDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Page"))

private val relationshipsDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("Relationships"))

private val textDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Text"))

/**
 * Only fields registered here can be matched by findNextFieldIndex, so a Block member added
 * without a field(...) call here would fall through to skipValue and stay unset.
 */
private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("Block"))
    field(blockTypeDescriptor)
    field(geometryDescriptor)
    field(idDescriptor)
    field(pageDescriptor)
    field(relationshipsDescriptor)
    field(textDescriptor)
}

public fun deserializeBlockDocument(deserializer: CborDeserializer): Block {
    val builder = Block.Builder()
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // BlockType arrives as a string and is converted with BlockType.fromValue rather
                // than being read as a native enum.
                blockTypeDescriptor.index -> builder.blockType = deserializeString().let { BlockType.fromValue(it) }
                geometryDescriptor.index -> builder.geometry = deserializeGeometryDocument(deserializer)
                idDescriptor.index -> builder.id = deserializeString()
                pageDescriptor.index -> builder.page = deserializeInt()
                relationshipsDescriptor.index -> builder.relationships =
                    deserializer.deserializeList(relationshipsDescriptor) {
                        val col0 = mutableListOf<RelationshipsListItem>()
                        while (hasNextElement()) {
                            // A null element in Relationships aborts the whole response with
                            // DeserializationException instead of being dropped or kept as null,
                            // so a list like [item, null] fails rather than yielding one item.
                            val el0 = if (nextHasValue()) {
                                deserializeRelationshipsListItemDocument(
                                    deserializer,
                                )
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Relationships'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                textDescriptor.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
