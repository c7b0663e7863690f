/*
 * Encodes a ListProjectPoliciesRequest as a CBOR struct body with up to three fields, MaxResults,
 * NextToken and ProjectArn, each written only when set.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("MaxResults"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val PROJECTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProjectArn"))
/**
 * The descriptor names the struct and registers the three fields that the serializer below may
 * emit.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListProjectPoliciesRequest"))
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTARN_DESCRIPTOR)
}

internal fun serializeListProjectPoliciesOperationBody(context: ExecutionContext, input: ListProjectPoliciesRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted. For example, with only projectArn set, the struct contains
        // just ProjectArn.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.projectArn?.let { field(PROJECTARN_DESCRIPTOR, it) }
    }
    return serializer.toHttpBody()
}
