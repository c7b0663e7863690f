/*
 * Encodes a ModifyClusterRequest into a CBOR request body. Field descriptors give each member's
 * wire name and kind, and the object descriptor groups them. The body function writes only the
 * members that are set.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ModifyClusterRequest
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

/**
 * Wire names here must match the service's member names exactly, and the kind picks the CBOR
 * encoding used for the value.
 */
private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))
private val EXTENDEDSUPPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ExtendedSupport"))
private val STEPCONCURRENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StepConcurrencyLevel"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("ModifyClusterRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(EXTENDEDSUPPORT_DESCRIPTOR)
    field(STEPCONCURRENCYLEVEL_DESCRIPTOR)
}

internal fun serializeModifyClusterOperationBody(context: ExecutionContext, input: ModifyClusterRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped entirely rather than written as CBOR null, so a request with no
        // members set encodes as an empty map.
        input.clusterId?.let {field(CLUSTERID_DESCRIPTOR, it) }
        input.extendedSupport?.let { field(EXTENDEDSUPPORT_DESCRIPTOR, it) }
        input.stepConcurrencyLevel?.let {field(STEPCONCURRENCYLEVEL_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}

internal class ModifyClusterOperationSerializer : HttpSerializer.NonStreaming<ModifyClusterRequest> {
    override fun serialize(context: ExecutionContext, input: ModifyClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/ModifyCluster"
        builder.body = serializeModifyClusterOperationBody(context, input)
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}
