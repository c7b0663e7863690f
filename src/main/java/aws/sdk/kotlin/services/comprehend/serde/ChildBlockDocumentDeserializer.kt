/*
 * Reads a ChildBlock from a CBOR map into its Builder, taking BeginOffset and EndOffset as
 * integers and ChildBlockId as a string. Keys are matched by descriptor index in any order, keys
 * without a descriptor are skipped, and the loop ends at the end of the map.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ChildBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("BeginOffset"))
private val CHILDBLOCKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ChildBlockId"))
private val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("EndOffset"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ChildBlock"))
    field(BEGINOFFSET_DESCRIPTOR)
    field(CHILDBLOCKID_DESCRIPTOR)
    field(ENDOFFSET_DESCRIPTOR)
}

internal fun deserializeChildBlockDocument(deserializer: CborDeserializer): ChildBlock {
    val builder = ChildBlock.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                CHILDBLOCKID_DESCRIPTOR.index -> builder.childBlockId = deserializeString()
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the map are never assigned on the builder before the ChildBlock is built.
    builder.correctErrors()
    return builder.build()
}
