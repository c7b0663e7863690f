/*
 * Encodes a GetManagedScalingPolicy request as a CBOR struct body whose only field is the
 * ClusterId string.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetManagedScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * ClusterId is the key written into the CBOR map for this field.
 */
private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetManagedScalingPolicyRequest"))
    field(CLUSTERID_DESCRIPTOR)
}

internal fun serializeGetManagedScalingPolicyOperationBody(context: ExecutionContext, input: GetManagedScalingPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clusterId writes no field, which leaves a struct with no entries.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }
    // serializeStruct's block has finished the struct before the serializer's bytes become the
    // HTTP body.
    return serializer.toHttpBody()
}
