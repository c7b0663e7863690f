/*
 * Builds the HTTP request for the PutResourcePolicy call, a POST to a fixed path whose body is the
 * request encoded as a CBOR struct. `serialize` sets the method and path, then hands off to
 * `serializePutResourcePolicyOperationBody`. That function walks the request's two fields against
 * the descriptors declared below, then turns the finished serializer into the HTTP body.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.PutResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class PutResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<PutResourcePolicyRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: PutResourcePolicyRequest,
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path has no segments taken from the input, so every request value travels in the
        // body.
        builder.url { path.encoded = "/service/CodeBuild_20161006/operation/PutResourcePolicy" }
        builder.body = serializePutResourcePolicyOperationBody(context, input)

        // `setMissing` keeps any Content-Type already on the builder and adds the CBOR type only
        // when none is set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("policy"))

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))

/**
 * Fields are registered in the order policy, then resourceArn.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutResourcePolicyRequest"))
    field(POLICY_DESCRIPTOR)
    field(RESOURCEARN_DESCRIPTOR)
}

internal fun serializePutResourcePolicyOperationBody(
    context: ExecutionContext,
    input: PutResourcePolicyRequest,
): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the struct rather than written as null. For example, a
        // request with only resourceArn set produces a one-entry map.
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
