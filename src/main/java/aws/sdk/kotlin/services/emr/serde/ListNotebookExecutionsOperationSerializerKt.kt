/*
 * Encodes a ListNotebookExecutionsRequest as a CBOR map for the request body. Each non-null input
 * property is written under its descriptor's key, so unset filters are left out instead of being
 * sent as null. The descriptors at the bottom are registered in OBJ_DESCRIPTOR, which
 * serializeStruct uses to frame the map.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListNotebookExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeListNotebookExecutionsOperationBody(context: ExecutionContext, input: ListNotebookExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        val inputValue = input.editorId
        if (inputValue != null) {
            field(EDITORID_DESCRIPTOR, inputValue)
        }

        val inputValue0 = input.executionEngineId
        if (inputValue0 != null) {
            field(EXECUTIONENGINEID_DESCRIPTOR, inputValue0)
        }

        val inputValue1 = input.from
        if (inputValue1 != null) {
            // From and To are written as seconds since the epoch, so an instant 90 seconds after
            // the epoch is encoded as 90.
            field(FROM_DESCRIPTOR, inputValue1, TimestampFormat.EPOCH_SECONDS)
        }

        val inputValue2 = input.marker
        if (inputValue2 != null) {
            field(MARKER_DESCRIPTOR, inputValue2)
        }

        val inputValue3 = input.status
        if (inputValue3 != null) {
            // Status is an enum, so its string value is written rather than the Kotlin object.
            field(STATUS_DESCRIPTOR, inputValue3.value)
        }

        val inputValue4 = input.to
        if (inputValue4 != null) {
            field(TO_DESCRIPTOR, inputValue4, TimestampFormat.EPOCH_SECONDS)
        }
    }
    // The body is taken only after serializeStruct returns, once the map has been closed.
    return serializer.toHttpBody()
}

/**
 * These descriptors share names with the ones in the deserializer, but private top-level values
 * are file-private, so each file uses its own set.
 */
private val EDITORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EditorId"))
private val EXECUTIONENGINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExecutionEngineId"))
private val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("From"))
private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Marker"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("Status"))
private val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("To"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListNotebookExecutionsRequest"))
    field(EDITORID_DESCRIPTOR)
    field(EXECUTIONENGINEID_DESCRIPTOR)
    field(FROM_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(TO_DESCRIPTOR)
}
