/*
 * Encodes an InitializeClusterRequest as a CBOR map for the request body. Three string field
 * descriptors are registered on one object descriptor. The body function writes each field only
 * when its value is non-null, so a request with every field null yields an empty struct.
 */
package aws.sdk.kotlin.services.cloudhsmv2.serde

import aws.sdk.kotlin.services.cloudhsmv2.model.InitializeClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val SIGNEDCERT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SignedCert"))

private val TRUSTANCHOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrustAnchor"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InitializeClusterRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(SIGNEDCERT_DESCRIPTOR)
    field(TRUSTANCHOR_DESCRIPTOR)
}

internal fun serializeInitializeClusterOperationBody(context: ExecutionContext, input: InitializeClusterRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are omitted from the map, not written as CBOR null. For example, a
        // request with only clusterId set encodes a one-entry map.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.signedCert?.let { field(SIGNEDCERT_DESCRIPTOR, it) }
        input.trustAnchor?.let { field(TRUSTANCHOR_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
