/*
 * Writes a TaskReportConfig as a CBOR struct and emits only the properties that are non-null, so
 * an all-null input produces an empty struct. Enums are written as their string value, which the
 * matching deserializer maps back with fromValue. The Destination and Overrides structs are
 * delegated to their own document serializers through function references.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskReportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Destination"))
private val OBJECTVERSIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ObjectVersionIds"))
private val OUTPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("OutputType"))
private val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Overrides"))
private val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ReportLevel"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TaskReportConfig"))
    field(DESTINATION_DESCRIPTOR)
    field(OBJECTVERSIONIDS_DESCRIPTOR)
    field(OUTPUTTYPE_DESCRIPTOR)
    field(OVERRIDES_DESCRIPTOR)
    field(REPORTLEVEL_DESCRIPTOR)
}

fun serializeTaskReportConfigDocument(serializer: Serializer, input: TaskReportConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These fields are written in a different order from the descriptors, but the deserializer
        // matches each key by name, so the order carries no meaning.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it, ::serializeReportDestinationDocument) }
        // it.value is the enum's wire string, so the field is written as text rather than as an
        // ordinal.
        input.outputType?.let { field(OUTPUTTYPE_DESCRIPTOR, it.value) }
        input.reportLevel?.let { field(REPORTLEVEL_DESCRIPTOR, it.value) }
        input.objectVersionIds?.let { field(OBJECTVERSIONIDS_DESCRIPTOR, it.value) }
        input.overrides?.let { field(OVERRIDES_DESCRIPTOR, it, ::serializeReportOverridesDocument) }
    }
}
