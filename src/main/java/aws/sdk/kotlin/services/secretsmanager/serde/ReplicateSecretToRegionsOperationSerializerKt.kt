/*
 * Encodes a ReplicateSecretToRegionsRequest as a single CBOR map for the request body. Each
 * descriptor names one map key, and OBJ_DESCRIPTOR groups them into the struct being written. Only
 * fields that are non-null in the input are written, so absent values produce no key at all.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ReplicateSecretToRegionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ADDREPLICAREGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AddReplicaRegions"))

private val FORCEOVERWRITEREPLICASECRET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ForceOverwriteReplicaSecret"))

private val SECRETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplicateSecretToRegionsRequest"))
    field(ADDREPLICAREGIONS_DESCRIPTOR)
    field(FORCEOVERWRITEREPLICASECRET_DESCRIPTOR)
    field(SECRETID_DESCRIPTOR)
}

internal fun serializeReplicateSecretToRegionsOperationBody(context: ExecutionContext, input: ReplicateSecretToRegionsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty list still writes an empty
        // AddReplicaRegions array.
        if (input.addReplicaRegions != null) {
            listField(ADDREPLICAREGIONS_DESCRIPTOR) {
                for (el0 in input.addReplicaRegions) {
                    // Each region entry is written as a nested CBOR map by
                    // serializeReplicaRegionTypeDocument, wrapped by asSdkSerializable so the list
                    // writer can call it.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeReplicaRegionTypeDocument))
                }
            }
        }
        // A false flag is still written; only null leaves the key out.
        input.forceOverwriteReplicaSecret?.let { input0 -> field(FORCEOVERWRITEREPLICASECRET_DESCRIPTOR, input0) }
        input.secretId?.let { input0 -> field(SECRETID_DESCRIPTOR, input0) }
    }

    // toHttpBody wraps the bytes the serializer gathered, so it must run after serializeStruct has
    // finished writing the map.
    return serializer.toHttpBody()
}
