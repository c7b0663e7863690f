package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.BatchRestrictions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val COMPUTETYPESALLOWED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("computeTypesAllowed"))
private val FLEETSALLOWED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("fleetsAllowed"))
private val MAXIMUMBUILDSALLOWED_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumBuildsAllowed"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BatchRestrictions"))
    field(COMPUTETYPESALLOWED_DESCRIPTOR)
    field(FLEETSALLOWED_DESCRIPTOR)
    field(MAXIMUMBUILDSALLOWED_DESCRIPTOR)
}
/**
 * Takes any Serializer, so the struct can be written nested inside an enclosing struct's field.
 */
fun serializeBatchRestrictionsDocument(serializer: Serializer, input: BatchRestrictions) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null. Write order differs from
        // descriptor order, which works because the reader matches keys by name.
        input.maximumBuildsAllowed?.let {
            field(MAXIMUMBUILDSALLOWED_DESCRIPTOR, it)
        }
        // An empty list is still written as an empty array.
        input.computeTypesAllowed?.let { it1 ->
            listField(COMPUTETYPESALLOWED_DESCRIPTOR) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
        input.fleetsAllowed?.let { it1 ->
            listField(FLEETSALLOWED_DESCRIPTOR) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
    }
}
