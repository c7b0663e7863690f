/*
 * Encodes an AcknowledgeJobRequest as a CBOR map, using the descriptors here to name its keys, and
 * returns it as an HTTP body for AcknowledgeJobOperationSerializer.
 */
@file:JvmName("AcknowledgeJobOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

// Field descriptors are initialised before the object descriptor that references them.
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))

private val NONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nonce"))

/**
 * serializeStruct uses this descriptor to frame the map that the two field writes below fill.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AcknowledgeJobRequest"))
    field(JOBID_DESCRIPTOR)
    field(NONCE_DESCRIPTOR)
}

internal fun serializeAcknowledgeJobOperationBody(context: ExecutionContext, input: AcknowledgeJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null. A request with only jobId set
        // yields a one-entry map, and one with neither field set yields an empty map.
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.nonce?.let { field(NONCE_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
