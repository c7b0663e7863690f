/*
 * Decodes a CBOR map into TaskStartFailedEventDetails, copying the cause, error, resource and
 * resourceType strings into a new builder in the order their keys arrive. Once the map is
 * exhausted, correctErrors and then build produce the result; a key absent from the input leaves
 * its property unset on the builder.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskStartFailedEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CAUSE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("cause"))

private val ERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("error"))

private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceType"))

/**
 * findNextFieldIndex resolves each incoming key against these four descriptors; a key matching
 * none yields a value handled by the else branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskStartFailedEventDetails"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

fun deserializeTaskStartFailedEventDetailsDocument(deserializer: CborDeserializer): TaskStartFailedEventDetails {
    val builder = TaskStartFailedEventDetails.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // Only null ends the loop; unknown keys have their value skipped so decoding
                // continues past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
