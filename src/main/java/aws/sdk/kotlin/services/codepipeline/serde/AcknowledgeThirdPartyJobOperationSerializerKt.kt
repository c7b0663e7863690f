/*
 * Encodes an acknowledge request's three string members as a CBOR map and wraps the bytes as an
 * HTTP body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeThirdPartyJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("clientToken"))
private val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("jobId"))
private val NONCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nonce"))
/**
 * Lists every field descriptor the struct may write; each CborSerialName string is the map key
 * used on the wire.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AcknowledgeThirdPartyJobRequest"))
    field(CLIENTTOKEN_DESCRIPTOR)
    field(JOBID_DESCRIPTOR)
    field(NONCE_DESCRIPTOR)
}

internal fun serializeAcknowledgeThirdPartyJobOperationBody(context: ExecutionContext, input: AcknowledgeThirdPartyJobRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null, so a request with only jobId set
        // encodes as a one-entry map.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
        input.jobId?.let { field(JOBID_DESCRIPTOR, it) }
        input.nonce?.let { field(NONCE_DESCRIPTOR, it) }
    }
    // This is called after serializeStruct returns, once the map is complete.
    return serializer.toHttpBody()
}
