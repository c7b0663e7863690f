/*
 * Encodes a SignalWorkflowExecutionRequest as a CBOR map that becomes the HTTP request body. Each
 * non-null request property is written under its descriptor's name. The descriptors are private to
 * this file, separate from the same-named ones in the event attributes deserializer.
 */
@file:JvmName("SignalWorkflowExecutionOperationSerializerKt")

package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.SignalWorkflowExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSignalWorkflowExecutionOperationBody(context: ExecutionContext, input: SignalWorkflowExecutionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out of the map entirely; a request with only domain and
        // workflowId set produces a two-entry map.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.input?.let { field(INPUT_DESCRIPTOR, it) }
        input.runId?.let { field(RUNID_DESCRIPTOR, it) }
        input.signalName?.let { field(SIGNALNAME_DESCRIPTOR, it) }
        input.workflowId?.let { field(WORKFLOWID_DESCRIPTOR, it) }
    }

    // The struct block has finished writing, so the serializer's whole buffer becomes the body.
    return  serializer.toHttpBody()
}

/**
 * The CborSerialName strings are the exact keys written to the wire.
 */
private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("domain"))
private val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("input"))
private val RUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("runId"))
private val SIGNALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("signalName"))
private val WORKFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("workflowId"))

/**
 * The trait names the struct, and the registered fields are what serializeStruct writes against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SignalWorkflowExecutionRequest"))
    field(DOMAIN_DESCRIPTOR)
    field(INPUT_DESCRIPTOR)
    field(RUNID_DESCRIPTOR)
    field(SIGNALNAME_DESCRIPTOR)
    field(WORKFLOWID_DESCRIPTOR)
}
