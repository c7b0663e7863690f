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

private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Destination"))

private val OBJECTVERSIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ObjectVersionIds"))

private val OUTPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OutputType"))

private val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Overrides"))

private val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReportLevel"))

/**
 * Matching in the loop relies on these registrations, so every descriptor checked there must be
 * added here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TaskReportConfig"))
    field(DESTINATION_DESCRIPTOR)
    field(OBJECTVERSIONIDS_DESCRIPTOR)
    field(OUTPUTTYPE_DESCRIPTOR)
    field(OVERRIDES_DESCRIPTOR)
    field(REPORTLEVEL_DESCRIPTOR)
}

internal fun CborDeserializer.deserializeTaskReportConfigDocument(): TaskReportConfig {
    val builder = TaskReportConfig.Builder()
    
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Nested structs are read by their own deserializers, which consume the whole
                // nested map before this loop continues.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeReportDestinationDocument()
                OBJECTVERSIONIDS_DESCRIPTOR.index -> builder.objectVersionIds = deserializeString().let { ObjectVersionIds.fromValue(it) }
                OUTPUTTYPE_DESCRIPTOR.index -> builder.outputType = deserializeString().let { ReportOutputType.fromValue(it) }
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializeReportOverridesDocument()
                REPORTLEVEL_DESCRIPTOR.index -> builder.reportLevel = deserializeString().let { ReportLevel.fromValue(it) }
                // The loop ends only at the end of the map. Any key not registered above is
                // skipped, not rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read, so it sees the final builder state just before build.
    builder.correctErrors()
    return builder.build()
}
