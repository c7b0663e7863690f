/*
 * Builds the HTTP request for RemoveAutoScalingPolicy as a POST to a fixed operation path with a
 * CBOR body. serialize sets the method and URL, then hands the body to
 * serializeRemoveAutoScalingPolicyOperationBody, then adds the content type. The body function
 * walks the request through file-level descriptors that give each field its wire name.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyRequest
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

class RemoveAutoScalingPolicyOperationSerializer : HttpSerializer.NonStreaming<RemoveAutoScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveAutoScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/service/ElasticMapReduce/operation/RemoveAutoScalingPolicy"
        }
        builder.body = serializeRemoveAutoScalingPolicyOperationBody(context, input)
        // setMissing adds Content-Type only when none is present, so it never overwrites a value
        // that is already set.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceGroupId"))
/**
 * The object descriptor names the struct through its trait and registers both field descriptors
 * that the body function writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemoveAutoScalingPolicyRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(INSTANCEGROUPID_DESCRIPTOR)
}
internal fun serializeRemoveAutoScalingPolicyOperationBody(context: ExecutionContext, input: RemoveAutoScalingPolicyRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Ids that are null are left out rather than written as null, so a request with neither id
        // yields an empty CBOR map.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.instanceGroupId?.let { field(INSTANCEGROUPID_DESCRIPTOR, it) }
    }
    // The bytes are read only after serializeStruct has returned, so the struct is fully written
    // before it is turned into the request body.
    return serializer.toHttpBody()
}
