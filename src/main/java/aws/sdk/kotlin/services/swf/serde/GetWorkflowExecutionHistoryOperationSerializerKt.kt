/*
 * Encodes a GetWorkflowExecutionHistoryRequest as a CBOR map for the request body. The object
 * descriptor lists the five keys. The serializer writes each non-null property under its key,
 * hands the nested execution to serializeWorkflowExecutionDocument, and then wraps the bytes as an
 * HttpBody.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.GetWorkflowExecutionHistoryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
private val EXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("execution"))
private val MAXIMUMPAGESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maximumPageSize"))
private val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextPageToken"))
private val REVERSEORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("reverseOrder"))
/**
 * The trait names the structure, and the order of the field calls sets each descriptor's index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetWorkflowExecutionHistoryRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(EXECUTION_DESCRIPTOR)
    field(MAXIMUMPAGESIZE_DESCRIPTOR)
    field(NEXTPAGETOKEN_DESCRIPTOR)
    field(REVERSEORDER_DESCRIPTOR)
}

internal fun serializeGetWorkflowExecutionHistoryOperationBody(context: ExecutionContext, input: GetWorkflowExecutionHistoryRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely rather than written as CBOR null, so a request
        // with every field null yields an empty map.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.execution?.let { field(EXECUTION_DESCRIPTOR, it, ::serializeWorkflowExecutionDocument) }
        // maximumPageSize and reverseOrder are written as a CBOR integer and a CBOR boolean,
        // following the kinds in their descriptors.
        input.maximumPageSize?.let { field(MAXIMUMPAGESIZE_DESCRIPTOR, it) }
        input.nextPageToken?.let { field(NEXTPAGETOKEN_DESCRIPTOR, it) }
        input.reverseOrder?.let { field(REVERSEORDER_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
