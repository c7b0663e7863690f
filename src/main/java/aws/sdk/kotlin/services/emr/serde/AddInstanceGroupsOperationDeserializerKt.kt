/*
 * Turns an AddInstanceGroups reply from CBOR bytes into response fields, or into a thrown
 * exception when the call failed. The body reader copies the cluster ARN, the job flow ID and the
 * list of instance group IDs into the caller's builder. The error path reads the error envelope
 * and maps its code to a typed exception.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterArn"))

private val INSTANCEGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InstanceGroupIds"))

private val JOBFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("JobFlowId"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor {
    trait(CborSerialName("AddInstanceGroupsResponse"))
    field(CLUSTERARN_DESCRIPTOR)
    field(INSTANCEGROUPIDS_DESCRIPTOR)
    field(JOBFLOWID_DESCRIPTOR)
}

internal fun deserializeAddInstanceGroupsOperationBody(
    builder: AddInstanceGroupsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer: Deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null. Keys with no descriptor are skipped,
        // so extra fields from the server do not break parsing, and absent keys leave the builder
        // untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> {
                    builder.clusterArn = deserializeString()
                }
                INSTANCEGROUPIDS_DESCRIPTOR.index -> {
                    // The elements are gathered in a fresh list that is assigned only once the
                    // list is complete. An empty CBOR array therefore yields an empty list rather
                    // than leaving instanceGroupIds null.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(INSTANCEGROUPIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element rejects the whole response, because the list holds
                            // non-null strings. For example, an array of "ig-1" followed by null
                            // fails at the second element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'InstanceGroupIds'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.instanceGroupIds = col0
                }
                JOBFLOWID_DESCRIPTOR.index -> {
                    builder.jobFlowId = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwAddInstanceGroupsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The typed error deserializer receives a copy of the call whose response carries the body
    // bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the envelope itself cannot be decoded, the function throws an EmrException that wraps the
    // cause, with metadata from the response but no error details.
    val errDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // Only InternalServerError gets a typed exception here. Every other code, including a missing
    // one turned into an empty string, becomes a plain EmrException with the server's message.
    val ex = when (errDetails.code.orEmpty()) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errDetails.message)
    }
    ex.setAseErrorMetadata(response, errDetails)
    throw ex
}
