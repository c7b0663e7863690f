/*
 * Encodes a SetUnhealthyNodeReplacement request into a CBOR HTTP body, and the JVM name annotation
 * fixes the class name for these top-level declarations. Field descriptors carry the wire key and
 * kind, and the object descriptor groups them. The function emits each present field inside one
 * struct.
 */
@file:JvmName("SetUnhealthyNodeReplacementOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetUnhealthyNodeReplacementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBFLOWIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlowIds"))
/**
 * The boolean kind makes the field call write the flag as a CBOR boolean under this exact key.
 */
private val UNHEALTHYNODEREPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("UnhealthyNodeReplacement"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SetUnhealthyNodeReplacementRequest"))
    field(JOBFLOWIDS_DESCRIPTOR)
    field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR)
}

internal fun serializeSetUnhealthyNodeReplacementOperationBody(context: ExecutionContext, input: SetUnhealthyNodeReplacementRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null ids leave out the key; otherwise every string is written in list order, so ids a, b
        // and c give a three-element array.
        input.jobFlowIds?.let {
            listField(JOBFLOWIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.unhealthyNodeReplacement?.let { field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
