/*
 * Reads a TaskReportConfig from CBOR by filling a builder as the struct's keys arrive, in whatever
 * order they appear. Enum fields are read as strings and mapped through their fromValue. The
 * nested Destination and Overrides structs are handed to their own document deserializers, which
 * share the same reader. The descriptors below tie each CBOR key name to the index that the loop
 * switches on.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ObjectVersionIds
import aws.sdk.kotlin.services.datasync.model.ReportLevel
import aws.sdk.kotlin.services.datasync.model.ReportOutputType
import aws.sdk.kotlin.services.datasync.model.TaskReportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Destination"))
private val OBJECTVERSIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ObjectVersionIds"))
private val OUTPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OutputType"))
private val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Overrides"))
private val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReportLevel"))
/**
 * Registering the five fields here gives each descriptor the index matched in the when below, and
 * the key names must equal the serializer's names for a round trip to work.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskReportConfig"))
    field(DESTINATION_DESCRIPTOR)
    field(OBJECTVERSIONIDS_DESCRIPTOR)
    field(OUTPUTTYPE_DESCRIPTOR)
    field(OVERRIDES_DESCRIPTOR)
    field(REPORTLEVEL_DESCRIPTOR)
}

fun deserializeTaskReportConfigDocument(deserializer: CborDeserializer): TaskReportConfig {
    val builder = TaskReportConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the nested struct is read in place from
                // the reader's current position.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeReportDestinationDocument(deserializer)
                OBJECTVERSIONIDS_DESCRIPTOR.index -> builder.objectVersionIds = ObjectVersionIds.fromValue(deserializeString())
                OUTPUTTYPE_DESCRIPTOR.index -> builder.outputType = ReportOutputType.fromValue(deserializeString())
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializeReportOverridesDocument(deserializer)
                REPORTLEVEL_DESCRIPTOR.index -> builder.reportLevel = ReportLevel.fromValue(deserializeString())
                // A null index means no keys remain, while an unrecognized key falls to skipValue
                // so its value is consumed and the next lookup starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so it sees every field that was read as well as those left unset
    // because their key was absent.
    builder.correctErrors()
    return builder.build()
}
