/*
 * Turns a GetManagedScalingPolicy CBOR response into either a filled response builder or a thrown
 * exception. A successful body is read key by key against OBJ_DESCRIPTOR, whose only field is the
 * nested policy. An error body is decoded as an error envelope and always becomes an EmrException.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetManagedScalingPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MANAGEDSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("ManagedScalingPolicy")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetManagedScalingPolicyResponse"))
    field(MANAGEDSCALINGPOLICY_DESCRIPTOR)
}

internal fun throwGetManagedScalingPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val error = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, payloadCall.response, null)
        throw e
    }
    // No error code has a dedicated type here, so every code maps to a generic EmrException that
    // carries the envelope's message.
    val ex = when (error.code) {
        else -> EmrException(error.message) 
    }
    // Details from the decoded error are attached before the exception is thrown.
    setAseErrorMetadata(ex, payloadCall.response, error)
    throw ex
}

internal fun deserializeGetManagedScalingPolicyOperationBody(builder: GetManagedScalingPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MANAGEDSCALINGPOLICY_DESCRIPTOR.index -> builder.managedScalingPolicy = deserializeManagedScalingPolicyDocument(deserializer)
                // Reaching the end of the map ends the loop, and keys other than
                // ManagedScalingPolicy are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
