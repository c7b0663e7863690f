/*
 * Decodes a CBOR map into a TaskFailedEventDetails value by filling a fresh builder with the
 * cause, error, resource and resourceType strings in whatever order their keys arrive. Keys
 * outside the descriptor are skipped, and a key absent from the input leaves its builder property
 * untouched. After the map is exhausted, correctErrors and then build produce the result.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskFailedEventDetails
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
 * Each field call registers a descriptor; findNextFieldIndex answers with the index of the
 * matching one, which the when branches compare against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskFailedEventDetails"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

fun deserializeTaskFailedEventDetailsDocument(deserializer: CborDeserializer): TaskFailedEventDetails {
    val builder = TaskFailedEventDetails.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // Null ends the loop once the map has no more keys; without this break the loop
                // would never stop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop and before build, so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
