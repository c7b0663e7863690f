/*
 * Encodes a GetAutoTerminationPolicyRequest as a CBOR map with at most one key, ClusterId, and
 * wraps the bytes as the HTTP body the operation serializer sends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetAutoTerminationPolicyRequest"))
    field(CLUSTERID_DESCRIPTOR)
}

internal fun serializeGetAutoTerminationPolicyOperationBody(context: ExecutionContext, input: GetAutoTerminationPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clusterId writes no key at all, so the body becomes an empty map rather than a
        // map holding a null value.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
