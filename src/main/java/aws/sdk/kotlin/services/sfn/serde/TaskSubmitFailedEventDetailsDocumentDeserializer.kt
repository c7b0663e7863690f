/*
 * Turns a CBOR map into a TaskSubmitFailedEventDetails holding four string fields: cause, error,
 * resource and resourceType. The field descriptors are registered in OBJ_DESCRIPTOR. The function
 * loops over the map's keys, reads each known one as a string into the builder, and passes unknown
 * keys over, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskSubmitFailedEventDetails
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
 * The index each descriptor gets by being added here is what the when branches compare against, so
 * a new field needs both a descriptor entry and a branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskSubmitFailedEventDetails"))
    field(CAUSE_DESCRIPTOR)
    field(ERROR_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeTaskSubmitFailedEventDetailsDocument(deserializer: CborDeserializer): TaskSubmitFailedEventDetails {
    val builder = TaskSubmitFailedEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAUSE_DESCRIPTOR.index -> builder.cause = deserializeString()
                ERROR_DESCRIPTOR.index -> builder.error = deserializeString()
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // The loop ends only when findNextFieldIndex returns null at the end of the map.
                // If a key appears twice, the later value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every key has been read, so it sees the final builder state before build is
    // called.
    builder.correctErrors()
    return builder.build()
}
