/*
 * Builds the HTTP request for ModifyInstanceGroups as a POST to its fixed operation path, with the
 * CBOR body from serializeModifyInstanceGroupsOperationBody.
 * Builds the CBOR request body for the ModifyInstanceGroups operation. A fresh CborSerializer
 * writes the request as one struct shaped by OBJ_DESCRIPTOR, and each instance-group element is
 * handed to serializeInstanceGroupModifyConfigDocument. The finished bytes become the returned
 * HttpBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ModifyInstanceGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ModifyInstanceGroupsOperationSerializer : HttpSerializer.NonStreaming<ModifyInstanceGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyInstanceGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path names the operation itself, so each operation's serializer differs mainly in
        // this string and its body function.
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ModifyInstanceGroups"
        builder.body = serializeModifyInstanceGroupsOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

internal fun serializeModifyInstanceGroupsOperationBody(context: ExecutionContext, input: ModifyInstanceGroupsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clusterId leaves the field out of the struct entirely rather than writing a null
        // value.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        // A null list is omitted, but an empty list still writes the InstanceGroups field with
        // zero elements.
        input.instanceGroups?.let { list ->
            listField(INSTANCEGROUPS_DESCRIPTOR) {
                for (el0 in list) {
                    // Each element is wrapped so its own serializer writes it as a nested struct
                    // inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceGroupModifyConfigDocument))
                }
            }
        }
    }
    return serializer.toHttpBody()
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceGroups"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ModifyInstanceGroupsRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(INSTANCEGROUPS_DESCRIPTOR)
}
