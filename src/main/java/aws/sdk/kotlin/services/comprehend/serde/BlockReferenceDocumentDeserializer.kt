/*
 * Reads a CBOR-encoded BlockReference into a BlockReference model, using the same
 * descriptor-and-builder pattern as the Block reader. Four field descriptors are registered in
 * objDescriptor. The loop reads the two integer offsets and BlockId directly, and builds
 * ChildBlocks by calling deserializeChildBlockDocument for each element on the shared
 * CborDeserializer. Unrecognised keys are skipped, and the loop stops once the struct has no
 * further fields.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BlockReference
import aws.sdk.kotlin.services.comprehend.model.ChildBlock
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val beginOffsetDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BeginOffset"))

private val blockIdDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("BlockId"))

private val childBlocksDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("ChildBlocks"))

private val endOffsetDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EndOffset"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("BlockReference"))
    field(beginOffsetDescriptor)
    field(blockIdDescriptor)
    field(childBlocksDescriptor)
    field(endOffsetDescriptor)
}

public fun deserializeBlockReferenceDocument(deserializer: CborDeserializer): BlockReference {
    val builder = BlockReference.Builder()
    deserializer.deserializeStruct(objDescriptor) {
        // findNextFieldIndex yields null at the end of the struct, which is the only normal exit
        // from this otherwise endless loop. Any other unmatched index has its value consumed by
        // skipValue, so the reader stays aligned on the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                beginOffsetDescriptor.index -> builder.beginOffset = deserializeInt()
                blockIdDescriptor.index -> builder.blockId = deserializeString()
                childBlocksDescriptor.index -> builder.childBlocks =
                    deserializer.deserializeList(childBlocksDescriptor) {
                        val col0 = mutableListOf<ChildBlock>()
                        while (hasNextElement()) {
                            // As with the other lists, a null ChildBlocks entry throws
                            // DeserializationException, so no null ever reaches col0.
                            val el0 = if (nextHasValue()) {
                                deserializeChildBlockDocument(
                                    deserializer,
                                )
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ChildBlocks'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                endOffsetDescriptor.index -> builder.endOffset = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
