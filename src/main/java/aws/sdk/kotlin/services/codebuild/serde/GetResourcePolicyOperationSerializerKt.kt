/*
 * Encodes a GetResourcePolicyRequest as a CBOR struct body with one field, resourceArn. The field
 * descriptor names the CBOR key and its kind, and OBJ_DESCRIPTOR ties it to the request's struct
 * name.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.GetResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("resourceArn"))

private val OBJ_DESCRIPTOR =
    SdkObjectDescriptor.build {
        trait(CborSerialName("GetResourcePolicyRequest"))
        field(RESOURCEARN_DESCRIPTOR)
    }

// Encodes the request fields as a CBOR body.
internal fun serializeGetResourcePolicyOperationBody(context: ExecutionContext, input: GetResourcePolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Written only when non-null; a request without resourceArn produces a struct with no
        // entries.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }
    // Collects the serializer's bytes into the body, after the struct is closed.
    return serializer.toHttpBody()
}
