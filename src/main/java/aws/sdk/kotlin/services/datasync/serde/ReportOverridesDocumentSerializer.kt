/*
 * Writes a ReportOverrides model as a CBOR structure. Each member that is present is nested
 * through serializeReportOverrideDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.field

/**
 * These names match the ones in the ReportOverrides deserializer, so the keys written here are the
 * keys it looks for.
 */
private val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Deleted"))
private val SKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Skipped"))
private val TRANSFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Transferred"))
private val VERIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Verified"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReportOverrides"))
    field(DELETED_DESCRIPTOR)
    field(SKIPPED_DESCRIPTOR)
    field(TRANSFERRED_DESCRIPTOR)
    field(VERIFIED_DESCRIPTOR)
}

/**
 * Unlike serializeReportOverrideDocument, this function takes the serializer as a parameter
 * instead of as a receiver.
 */
internal fun serializeReportOverridesDocument(serializer: Serializer, input: ReportOverrides) {
    val objBuilder = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Members are written in the order Transferred, Verified, Deleted, Skipped, which is not the
    // descriptor order. The deserializer matches by key, so the order does not matter on read.
    // Null members are left out.
    input.transferred?.let { objBuilder.field(TRANSFERRED_DESCRIPTOR, it, Serializer::serializeReportOverrideDocument) }
    input.verified?.let { objBuilder.field(VERIFIED_DESCRIPTOR, it, Serializer::serializeReportOverrideDocument) }
    input.deleted?.let { objBuilder.field(DELETED_DESCRIPTOR, it, Serializer::serializeReportOverrideDocument) }
    input.skipped?.let { objBuilder.field(SKIPPED_DESCRIPTOR, it, Serializer::serializeReportOverrideDocument) }
    // endStruct closes the map opened by beginStruct, and every field call must fall between the
    // two.
    objBuilder.endStruct()
}
