/*
 * Encodes a PutProjectPolicyRequest as a CBOR map for the request body. Four string field
 * descriptors are registered on one object descriptor. The serialize function writes each field
 * that is set, then hands the bytes back as an HttpBody.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.PutProjectPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val POLICYDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyDocument"))

private val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyName"))

private val POLICYREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRevisionId"))

private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutProjectPolicyRequest"))

    field(POLICYDOCUMENT_DESCRIPTOR)
    field(POLICYNAME_DESCRIPTOR)
    field(POLICYREVISIONID_DESCRIPTOR)
    field(PROJECTARN_DESCRIPTOR)

}


internal fun serializePutProjectPolicyOperationBody(context: ExecutionContext, input: PutProjectPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as CBOR null. For example, a request with
        // only projectArn set yields a map with a single key.
        input.policyDocument?.let{field(POLICYDOCUMENT_DESCRIPTOR, it)}

        input.policyName?.let{field(POLICYNAME_DESCRIPTOR, it)}

        input.policyRevisionId?.let{field(POLICYREVISIONID_DESCRIPTOR, it)}

        input.projectArn?.let{field(PROJECTARN_DESCRIPTOR, it)}
        
    }
    // This is read after serializeStruct closes the struct, so the body holds the complete map.
    return serializer.toHttpBody()
}
