/*
 * Writes a GetClusterSessionCredentials request as a CBOR map whose keys come from the two string
 * field descriptors gathered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("ClusterId")
)

private val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("ExecutionRoleArn")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetClusterSessionCredentialsRequest"))
    field(CLUSTERID_DESCRIPTOR)
    field(EXECUTIONROLEARN_DESCRIPTOR)
}

internal fun serializeGetClusterSessionCredentialsOperationBody(context: ExecutionContext, input: GetClusterSessionCredentialsRequest): HttpBody {
    val serializer = CborSerializer()
    run {
        val memberSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
        // A null property is left out of the map entirely, so a request with neither value set
        // encodes as an empty map.
        input.clusterId?.let {
            memberSerializer.field(CLUSTERID_DESCRIPTOR, it)
        }

        input.executionRoleArn?.let {
            memberSerializer.field(EXECUTIONROLEARN_DESCRIPTOR, it)
        }

        // endStruct must follow the last field to close the map before toHttpBody takes the
        // encoded bytes.
        memberSerializer.endStruct()
    }
    return serializer.toHttpBody()
}
