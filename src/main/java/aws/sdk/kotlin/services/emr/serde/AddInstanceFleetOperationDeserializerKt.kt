/*
 * Turns an AddInstanceFleet reply from CBOR bytes into response fields, or into a thrown exception
 * when the call failed. On success, deserializeAddInstanceFleetOperationBody walks the top-level
 * map and copies the three known string fields into the caller's builder. On failure,
 * throwAddInstanceFleetError reads the generic error envelope, uses its code to pick a typed
 * exception deserializer, and always ends by throwing.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterArn"))

private val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ClusterId"))

private val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InstanceFleetId"))

/**
 * Each field is registered here so that findNextFieldIndex can map a CBOR key such as "ClusterId"
 * back to the matching descriptor index.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor {
    trait(CborSerialName("AddInstanceFleetResponse"))
    field(CLUSTERARN_DESCRIPTOR)
    field(CLUSTERID_DESCRIPTOR)
    field(INSTANCEFLEETID_DESCRIPTOR)
}

internal fun deserializeAddInstanceFleetOperationBody(
    builder: AddInstanceFleetResponse.Builder,
    payload: ByteArray,
) {
    val deserializer: Deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order and each is dispatched by index. A null index means the
            // map is exhausted. An unknown key has its value skipped, so the reader stays aligned
            // on the next key. Fields absent from the payload leave the builder's properties
            // untouched.
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> {
                    builder.clusterArn = deserializeString()
                }
                CLUSTERID_DESCRIPTOR.index -> {
                    builder.clusterId = deserializeString()
                }
                INSTANCEFLEETID_DESCRIPTOR.index -> {
                    builder.instanceFleetId = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwAddInstanceFleetError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The typed deserializers receive a copied call whose response carries the body bytes that
    // were already read.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }
    // A missing code becomes an empty string and falls to the generic branch, so an unrecognised
    // or absent code still yields an EmrException carrying the server's message.
    val ex = when (errDetails.code.orEmpty()) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as EmrException
        else -> EmrException(errDetails.message)
    }
    ex.setAseErrorMetadata(response, errDetails)
    throw ex
}
