/*
 * Encodes a TerminateJobFlowsRequest as a CBOR struct with a single JobFlowIds list of strings.
 * The result is returned as the HTTP body that the operation serializer attaches to the request.
 */
@file:JvmName("TerminateJobFlowsOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.TerminateJobFlowsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBFLOWIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlowIds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("TerminateJobFlowsRequest"))
    field(JOBFLOWIDS_DESCRIPTOR)
}

internal fun serializeTerminateJobFlowsOperationBody(context: ExecutionContext, input: TerminateJobFlowsRequest): HttpBody {
    val serializer = CborSerializer()
    val objStruct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null jobFlowIds writes an empty struct with no field, while an empty list writes
    // JobFlowIds as an empty list. For example, ids ["a","b"] produce a two-element list in that
    // order.
    input.jobFlowIds?.let { objStruct.listField(JOBFLOWIDS_DESCRIPTOR) {
        for (i in it) { serializeString(i) }
    } }
    objStruct.endStruct()
    // The body is taken only after endStruct closes the struct, so the encoded bytes are complete.
    return serializer.toHttpBody()
}
