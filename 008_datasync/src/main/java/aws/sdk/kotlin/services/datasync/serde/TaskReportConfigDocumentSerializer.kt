package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskReportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * Each property is written only when non-null, so an unset property is left out of the struct
 * rather than written as null.
 */
internal fun serializeTaskReportConfigDocument(serializer: Serializer, input: TaskReportConfig) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.destination?.let { objSerializer.field(DESTINATION_DESCRIPTOR, it, ::serializeReportDestinationDocument) }
    // Enum-kind fields are written as the enum's `value` string.
    input.outputType?.let { objSerializer.field(OUTPUTTYPE_DESCRIPTOR, it.value) }
    input.reportLevel?.let { objSerializer.field(REPORTLEVEL_DESCRIPTOR, it.value) }
    input.objectVersionIds?.let { objSerializer.field(OBJECTVERSIONIDS_DESCRIPTOR, it.value) }
    input.overrides?.let { objSerializer.field(OVERRIDES_DESCRIPTOR, it, ::serializeReportOverridesDocument) }
    objSerializer.endStruct()
}

/**
 * Fields are keyed by their CBOR serial names, so the order listed here need not match the order
 * in which the function above writes them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskReportConfig"))
    field(DESTINATION_DESCRIPTOR)
    field(OBJECTVERSIONIDS_DESCRIPTOR)
    field(OUTPUTTYPE_DESCRIPTOR)
    field(OVERRIDES_DESCRIPTOR)
    field(REPORTLEVEL_DESCRIPTOR)
}

private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Destination"))

private val OBJECTVERSIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ObjectVersionIds"))

private val OUTPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OutputType"))

private val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Overrides"))

private val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReportLevel"))
