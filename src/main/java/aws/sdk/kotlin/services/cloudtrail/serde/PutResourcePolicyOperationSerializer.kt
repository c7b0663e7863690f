/*
 * Serializes a PutResourcePolicyRequest into a CBOR HTTP body. The field descriptors give each
 * member its serialized name and kind, the object descriptor groups them, and the function below
 * writes whichever members are set.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.PutResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<PutResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/CloudTrail_20131101/operation/PutResourcePolicy"
        builder.body = serializePutResourcePolicyOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourceArn"))
private val RESOURCEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePolicy"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutResourcePolicyRequest"))
    field(RESOURCEARN_DESCRIPTOR)
    field(RESOURCEPOLICY_DESCRIPTOR)
}

internal fun serializePutResourcePolicyOperationBody(context: ExecutionContext, input: PutResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written, so unset members are absent from the body
        // instead of being encoded as null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
        input.resourcePolicy?.let { field(RESOURCEPOLICY_DESCRIPTOR, it) }
    }

    // The body is produced only after serializeStruct returns, so it holds the complete structure.
    return serializer.toHttpBody()
}
