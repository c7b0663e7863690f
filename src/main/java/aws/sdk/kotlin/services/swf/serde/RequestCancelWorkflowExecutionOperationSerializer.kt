/*
 * Builds the HTTP request for canceling a workflow execution under the rpcv2Cbor protocol. The
 * serializer fixes the method and operation path, then hands the body to a private function. That
 * function writes domain, runId and workflowId as a CBOR map, using the field descriptors declared
 * below.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.RequestCancelWorkflowExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

public class RequestCancelWorkflowExecutionOperationSerializer : HttpSerializer.NonStreaming<RequestCancelWorkflowExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: RequestCancelWorkflowExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The operation is identified by this fixed path alone, and no input value goes into the
        // URL.
        builder.url.path.encoded = "/service/SimpleWorkflowService/operation/RequestCancelWorkflowExecution"

        builder.body = serializeRequestCancelWorkflowExecutionOperationBody(context, input)

        // setMissing keeps any Content-Type already on the builder and otherwise adds the CBOR
        // type.
        builder.headers.setMissing("Content-Type", "application/cbor")

        return builder
    }
}

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RequestCancelWorkflowExecutionRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}

private fun serializeRequestCancelWorkflowExecutionOperationBody(context: ExecutionContext, input: RequestCancelWorkflowExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map rather than written as null. For example, an
        // input with only workflowId set produces a map with a single entry.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.runId?.let { field(RUNID_DESCRIPTOR, it) }
        input.workflowId?.let { field(WORKFLOWID_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct has closed the map, so it holds the complete
    // structure.
    return serializer.toHttpBody()
}
