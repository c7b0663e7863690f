/*
 * Encodes a SetTerminationProtection request as a CBOR HTTP body, and the JVM name annotation
 * fixes the class that holds these top-level declarations. The descriptors give the wire keys and
 * kinds. The function writes the job flow ids and the protection flag into one struct, each only
 * when it is non-null.
 */
@file:JvmName("SetTerminationProtectionOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetTerminationProtectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val JOBFLOWIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlowIds"))
private val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("TerminationProtected"))
/**
 * The object descriptor names the struct and lists its fields in the same order that the function
 * writes them.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SetTerminationProtectionRequest"))
    field(JOBFLOWIDS_DESCRIPTOR)
    field(TERMINATIONPROTECTED_DESCRIPTOR)
}

internal fun serializeSetTerminationProtectionOperationBody(context: ExecutionContext, input: SetTerminationProtectionRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.jobFlowIds?.let {
            listField(JOBFLOWIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // When both inputs are null the struct is still begun and ended, so the body holds an
        // empty struct rather than being absent.
        input.terminationProtected?.let { field(TERMINATIONPROTECTED_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
