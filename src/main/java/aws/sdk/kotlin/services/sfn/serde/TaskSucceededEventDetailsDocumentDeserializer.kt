/*
 * Decodes a CBOR map into a TaskSucceededEventDetails. It has the same four keys as the submitted
 * event: output, outputDetails, resource and resourceType. The descriptors are built once at file
 * level and shared by every call. Each key's index selects a string read or a nested-struct read
 * into the builder, and the builder is corrected and built after the map ends.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskSucceededEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("output"))
private val OUTPUTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("outputDetails"))
private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))
private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceType"))
/**
 * The trait names the object TaskSucceededEventDetails. The field calls assign the indices that
 * the when below matches on.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskSucceededEventDetails"))
    field(OUTPUT_DESCRIPTOR)
    field(OUTPUTDETAILS_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
}

internal fun deserializeTaskSucceededEventDetailsDocument(deserializer: CborDeserializer): TaskSucceededEventDetails {
    val builder = TaskSucceededEventDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                // outputDetails is read as a whole nested map through the shared deserializer, not
                // through deserializeString.
                OUTPUTDETAILS_DESCRIPTOR.index -> builder.outputDetails = deserializeHistoryEventExecutionDataDetailsDocument(deserializer)
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This has to come after the loop so that it works on all fields gathered from the map,
    // including ones that were absent and so left unset.
    builder.correctErrors()
    return builder.build()
}
