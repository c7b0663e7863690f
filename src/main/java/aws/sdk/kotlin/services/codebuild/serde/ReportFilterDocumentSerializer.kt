/*
 * Writes a ReportFilter as a struct through the generic Serializer, with status as its only
 * optional enum member, keyed by the CBOR name "status".
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.ReportFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Marked as an enum kind, so the function passes it.value, the string form, rather than the enum
 * object.
 */
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

/**
 * Names the struct ReportFilter and lists the single status field.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportFilter"))
    field(STATUS_DESCRIPTOR)
}

fun serializeReportFilterDocument(serializer: Serializer, input: ReportFilter): Unit = with(serializer) {
    serializeStruct(OBJ_DESCRIPTOR) {
        // When status is null, this writes a struct with no entries rather than skipping the
        // struct.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) } 
    }
}
