/*
 * Encodes a DeleteResourcePolicyRequest as a CBOR struct for the request body. The field
 * descriptors declared here name each map key.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val POLICYREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRevisionId"))

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))

/**
 * Lists both struct fields. The descriptors passed to field() while writing must be these same
 * instances.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteResourcePolicyRequest"))
    field(POLICYREVISIONID_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializeDeleteResourcePolicyOperationBody(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    // Each field is written only when it is non-null. For example, a request with only resourceArn
    // set encodes as a one-entry map with no PolicyRevisionId key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.policyRevisionId?.let { field(POLICYREVISIONID_DESCRIPTOR, it) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
