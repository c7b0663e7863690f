/*
 * Reads one QueryStagePlanNode from a CBOR stream by matching each key in the struct against the
 * descriptors declared below and setting the matching builder property. Children are read by
 * calling this same function for each list element, so a nested plan tree is rebuilt depth-first.
 * Each subtree is fully consumed before the next key is read. Unknown keys are skipped, and the
 * node is built only once the struct has ended.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.QueryStagePlanNode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeQueryStagePlanNodeDocument(deserializer: CborDeserializer): QueryStagePlanNode {
    val builder = QueryStagePlanNode.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop keeps reading until findNextFieldIndex returns null, which means the struct has
        // no more fields. Each branch consumes its value, so the next call sees the following key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each child element recurses into this function on the same deserializer. A null
                // element aborts the whole read with an exception rather than leaving a gap in the
                // list.
                CHILDREN_DESCRIPTOR.index -> builder.children = buildList {
                    deserializer.deserializeList(CHILDREN_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeQueryStagePlanNodeDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Children'.")
                            }
                            add(el0)
                        }
                    }
                }
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Follows the same pattern as Children, but the elements are plain strings, and a
                // null entry also throws.
                REMOTESOURCES_DESCRIPTOR.index -> builder.remoteSources = buildList {
                    deserializer.deserializeList(REMOTESOURCES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'RemoteSources'.")
                            }
                            add(el0)
                        }
                    }
                }
                // Null ends the struct. Any index not matched here falls to skipValue, so an
                // unrecognised field is passed over instead of breaking the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that appears twice is assigned twice, so the later value is the one built.
    return builder.correctErrors().build()
}

/**
 * Each serial name is the CBOR map key for that field. The when branches compare by descriptor
 * index.
 */
private val CHILDREN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Children"))

private val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Identifier"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val REMOTESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("RemoteSources"))

/**
 * Lists the fields this struct can match. The descriptors are private top-level vals, so reusing
 * the name OBJ_DESCRIPTOR in other files of this package does not clash.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("QueryStagePlanNode"))
    field(CHILDREN_DESCRIPTOR)
    field(IDENTIFIER_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REMOTESOURCES_DESCRIPTOR)
}
