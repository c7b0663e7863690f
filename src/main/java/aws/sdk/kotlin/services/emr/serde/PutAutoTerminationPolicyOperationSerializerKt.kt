/*
 * Builds the CBOR request body for PutAutoTerminationPolicy. The two field descriptors give the
 * CBOR map keys and value kinds, and OBJ_DESCRIPTOR groups them under the request struct. The body
 * function writes whichever fields are set and then turns the serializer into an HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTOTERMINATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AutoTerminationPolicy"))

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutAutoTerminationPolicyRequest"))
    field(AUTOTERMINATIONPOLICY_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
}

internal fun serializePutAutoTerminationPolicyOperationBody(context: ExecutionContext, input: PutAutoTerminationPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null policy or cluster id writes no key at all. A set policy is written as a nested
        // struct by serializeAutoTerminationPolicyDocument.
        input.autoTerminationPolicy?.let { field(AUTOTERMINATIONPOLICY_DESCRIPTOR, it, ::serializeAutoTerminationPolicyDocument); }
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
