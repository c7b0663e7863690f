/*
 * Builds the HTTP request for TerminateWorkflowExecution: a POST to its fixed operation path. The
 * body comes from serializeTerminateWorkflowExecutionOperationBody, and the content type is
 * application/cbor unless one is already set.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.TerminateWorkflowExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class TerminateWorkflowExecutionOperationSerializer : HttpSerializer.NonStreaming<TerminateWorkflowExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: TerminateWorkflowExecutionRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The path is set as already encoded, so no further escaping is applied.
            path.encoded = "/service/SimpleWorkflowService/operation/TerminateWorkflowExecution"
        }
        body = serializeTerminateWorkflowExecutionOperationBody(context, input)
        headers.setMissing("Content-Type", "application/cbor")
    }
}

/*
 * Encodes a TerminateWorkflowExecutionRequest as a CBOR map and wraps the bytes as an HTTP request
 * body. Each field descriptor pairs a wire name with its serial kind, and the object descriptor
 * groups them under the request's name. The body function walks the request's properties in the
 * same order and writes only those that are set.
 */
/**
 * Declared with the Enum kind, so the writer is handed the enum's value rather than the enum
 * object.
 */
private val CHILDPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("childPolicy"))

private val DETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("details"))

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))

private val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("reason"))

private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))

private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

/**
 * Lists every field the struct may carry, and serializeStruct needs it before any field is
 * written.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TerminateWorkflowExecutionRequest"))
    field(CHILDPOLICY_DESCRIPTOR)
    field(DETAILS_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(REASON_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

internal fun serializeTerminateWorkflowExecutionOperationBody(context: ExecutionContext, input: TerminateWorkflowExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an unset field leaves no key in the map
        // rather than a null entry.
        input.childPolicy?.let { field(CHILDPOLICY_DESCRIPTOR, it.value) }
        input.details?.let { field(DETAILS_DESCRIPTOR, it) }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.reason?.let { field(REASON_DESCRIPTOR, it) }
        input.runId?.let { field(RUNID_DESCRIPTOR, it) }
        input.workflowId?.let { field(WORKFLOWID_DESCRIPTOR, it) }
    }
    // Runs after the struct block closes, so the body holds the finished map.
    return serializer.toHttpBody()
}
