/*
 * Writes a DocumentClassifierFilter into a CBOR struct. Four field descriptors are registered on
 * OBJ_DESCRIPTOR, which gives each one its serialized name.
 * serializeDocumentClassifierFilterDocument then writes just the properties that are non-null, so
 * an input with no properties set produces an empty struct.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentClassifierFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val DOCUMENTCLASSIFIERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("DocumentClassifierName"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val SUBMITTIMEAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeAfter"))
private val SUBMITTIMEBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("SubmitTimeBefore"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DocumentClassifierFilter"))
    field(DOCUMENTCLASSIFIERNAME_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(SUBMITTIMEAFTER_DESCRIPTOR)
    field(SUBMITTIMEBEFORE_DESCRIPTOR)
}

internal fun serializeDocumentClassifierFilterDocument(serializer: Serializer, input: DocumentClassifierFilter) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentClassifierName?.let { field(DOCUMENTCLASSIFIERNAME_DESCRIPTOR, it) }
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // Both submit-time bounds use EPOCH_SECONDS, so an Instant is sent as seconds since the
        // Unix epoch and not as a date string. A bound that is null is left out instead of being
        // sent as null.
        input.submitTimeAfter?.let { field(SUBMITTIMEAFTER_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.submitTimeBefore?.let { field(SUBMITTIMEBEFORE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
