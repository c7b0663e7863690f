/*
 * Writes a BatchRestrictions value as a CBOR structure through a Smithy Serializer. The field
 * descriptors give each member's CBOR key and kind, and the object descriptor groups them.
 * serializeBatchRestrictionsDocument then writes only the members that are not null.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchRestrictions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMPUTETYPESALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("computeTypesAllowed"))

private val FLEETSALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("fleetsAllowed"))

private val MAXIMUMBUILDSALLOWED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumBuildsAllowed"))

/**
 * The struct is tagged "BatchRestrictions" and declares all three fields, whether or not a given
 * input sets them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchRestrictions"))
    field(COMPUTETYPESALLOWED_DESCRIPTOR)
    field(FLEETSALLOWED_DESCRIPTOR)
    field(MAXIMUMBUILDSALLOWED_DESCRIPTOR)
}

fun serializeBatchRestrictionsDocument(serializer: Serializer, input: BatchRestrictions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely instead of being written as null.
        input.maximumBuildsAllowed?.let { field(MAXIMUMBUILDSALLOWED_DESCRIPTOR, it) }

        // Elements are written as strings in list order. An empty, non-null list still produces
        // the field with zero elements.
        input.computeTypesAllowed?.let { listField(COMPUTETYPESALLOWED_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } 
        }

        input.fleetsAllowed?.let { listField(FLEETSALLOWED_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } 
        }

    }
}
