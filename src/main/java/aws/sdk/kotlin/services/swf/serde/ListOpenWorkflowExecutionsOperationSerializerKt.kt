/*
 * Encodes a ListOpenWorkflowExecutionsRequest as a CBOR map for the request body. Each field
 * descriptor pairs a serial kind with its CBOR key, and OBJ_DESCRIPTOR groups them. The body
 * function walks the request's properties and writes only those that are set. Nested filter
 * structures are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are built once when the file loads and are reused by every call. The CborSerialName
 * value is the exact map key written to the body.
 */
private val DOMAIN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))

private val EXECUTIONFILTER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("executionFilter"))

private val MAXIMUMPAGESIZE_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumPageSize"))

private val NEXTPAGETOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("nextPageToken"))

private val REVERSEORDER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reverseOrder"))

private val STARTTIMEFILTER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("startTimeFilter"))

private val TAGFILTER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("tagFilter"))

private val TYPEFILTER_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("typeFilter"))

/**
 * Groups the eight field descriptors under the request's CBOR name. The body function opens
 * serializeStruct with this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListOpenWorkflowExecutionsRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(EXECUTIONFILTER_DESCRIPTOR)
    field(MAXIMUMPAGESIZE_DESCRIPTOR)
    field(NEXTPAGETOKEN_DESCRIPTOR)
    field(REVERSEORDER_DESCRIPTOR)
    field(STARTTIMEFILTER_DESCRIPTOR)
    field(TAGFILTER_DESCRIPTOR)
    field(TYPEFILTER_DESCRIPTOR)
}

internal fun serializeListOpenWorkflowExecutionsOperationBody(_context: ExecutionContext, input: ListOpenWorkflowExecutionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as null. For example, a request with
        // only domain set produces a one-entry map keyed "domain".
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // Struct-valued fields pass a function reference that writes the nested object into the
        // same serializer.
        input.executionFilter?.let { field(EXECUTIONFILTER_DESCRIPTOR, it, ::serializeWorkflowExecutionFilterDocument) }
        input.maximumPageSize?.let { field(MAXIMUMPAGESIZE_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.reverseOrder?.let { field(REVERSEORDER_DESCRIPTOR, it) }
        input.startTimeFilter?.let { field(STARTTIMEFILTER_DESCRIPTOR, it, ::serializeExecutionTimeFilterDocument) }
        input.tagFilter?.let { field(TAGFILTER_DESCRIPTOR, it, ::serializeTagFilterDocument) }
        input.typeFilter?.let { field(TYPEFILTER_DESCRIPTOR, it, ::serializeWorkflowTypeFilterDocument) }
    }

    // toHttpBody runs only after serializeStruct has returned, so the map is complete before its
    // bytes are taken.
    return serializer.toHttpBody()
}
