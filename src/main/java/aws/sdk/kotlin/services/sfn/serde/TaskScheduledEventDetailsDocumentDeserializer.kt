/*
 * Decodes a CBOR map into TaskScheduledEventDetails, reading five strings, two Long values and one
 * nested structure into a fresh builder. Each key found by findNextFieldIndex is matched to its
 * descriptor and the value written to the matching builder property. The nested taskCredentials
 * map goes to deserializeTaskCredentialsDocument with the same deserializer, so reading carries on
 * from where that map ends. correctErrors and build run only after the outer map is exhausted.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.TaskScheduledEventDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Heartbeat and timeout are declared Long, and their branches read them with deserializeLong; each
 * descriptor's kind and the read call in its branch agree.
 */
private val HEARTBEATINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("heartbeatInSeconds"))

private val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("parameters"))

private val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("region"))

private val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resource"))

private val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceType"))

/**
 * Struct kind marks a nested object, whose value is decoded by a separate function rather than a
 * scalar read.
 */
private val TASKCREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("taskCredentials"))

private val TIMEOUTINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("timeoutInSeconds"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskScheduledEventDetails"))
    field(HEARTBEATINSECONDS_DESCRIPTOR)
    field(PARAMETERS_DESCRIPTOR)
    field(REGION_DESCRIPTOR)
    field(RESOURCE_DESCRIPTOR)
    field(RESOURCETYPE_DESCRIPTOR)
    field(TASKCREDENTIALS_DESCRIPTOR)
    field(TIMEOUTINSECONDS_DESCRIPTOR)
}

fun deserializeTaskScheduledEventDetailsDocument(deserializer: CborDeserializer): TaskScheduledEventDetails {
    val builder = TaskScheduledEventDetails.Builder()

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                HEARTBEATINSECONDS_DESCRIPTOR.index -> builder.heartbeatInSeconds = deserializeLong()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                RESOURCE_DESCRIPTOR.index -> builder.resource = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                // The outer deserializer is passed on, so the nested reader consumes the whole
                // credentials map before the loop asks for the next key.
                TASKCREDENTIALS_DESCRIPTOR.index -> builder.taskCredentials = deserializeTaskCredentialsDocument(deserializer)
                TIMEOUTINSECONDS_DESCRIPTOR.index -> builder.timeoutInSeconds = deserializeLong()
                // Null ends the loop; unknown keys fall to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
