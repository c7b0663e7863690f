/*
 * Encodes the PutManagedScalingPolicy request as a CBOR map. The field descriptors give the
 * ClusterId and ManagedScalingPolicy keys and kinds, and OBJ_DESCRIPTOR names the request struct.
 * The body function writes each non-null field in order and then returns the HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val MANAGEDSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedScalingPolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutManagedScalingPolicyRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(MANAGEDSCALINGPOLICY_DESCRIPTOR)
}

internal fun serializePutManagedScalingPolicyOperationBody(context: ExecutionContext, input: PutManagedScalingPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        // ClusterId is written as a plain string, while the policy is handed to
        // serializeManagedScalingPolicyDocument to be written as a nested struct. A null in either field
        // leaves its key out.
        input.managedScalingPolicy?.let { field(MANAGEDSCALINGPOLICY_DESCRIPTOR, it, ::serializeManagedScalingPolicyDocument); }
    }
    return serializer.toHttpBody()
}
