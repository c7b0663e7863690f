/*
 * Turns a ReplicateSecretToRegions reply into either a filled response builder or a thrown
 * exception, in both cases reading an RPCv2 CBOR payload. The field descriptors feed
 * OBJ_DESCRIPTOR, which the body reader uses to map each CBOR key to a slot index. The error path
 * first decodes the generic error shape to get a code. It then hands the bytes to an exception
 * deserializer chosen by that code. It attaches the response and error details as metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.ReplicateSecretToRegionsResponse
import aws.sdk.kotlin.services.secretsmanager.model.ReplicationStatusType
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * ARN is read as a plain string; its index in OBJ_DESCRIPTOR is what findNextFieldIndex returns
 * when the "ARN" key is seen.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))

private val REPLICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReplicationStatus"))

/**
 * The fields registered here decide which indexes the body loop can match; a key with no
 * registered field falls through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplicateSecretToRegionsResponse"))
    field(ARN_DESCRIPTOR)
    field(REPLICATIONSTATUS_DESCRIPTOR)
}

internal fun throwReplicateSecretToRegionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rebuilt around the bytes already in hand, so the call given to the typed
    // deserializers carries the same payload the caller passed in.
    val response = call.response.withPayload(payload)
    val incoming = call.copy(response = response)

    // If the bytes cannot be decoded as a CBOR error, the failure is wrapped in a generic
    // SecretsManagerException with null error details, so callers still receive a service
    // exception type.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", e).also { setAseErrorMetadata(it, incoming.response, null) }
    }

    val errorCode = errorDetails.code
    // Codes are matched exactly as strings; any other code falls through to the generic exception
    // below.
    when (errorCode) {
        "InternalServiceError" -> {
            val err = InternalServiceErrorDeserializer().deserialize(context, incoming, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, incoming, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "InvalidParameterException" -> {
            val err = InvalidParameterExceptionDeserializer().deserialize(context, incoming, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, incoming, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }

    // Fallback for codes not listed above: the message comes from the decoded error, and the
    // metadata still carries the code so callers can inspect it.
    val err = SecretsManagerException(errorDetails.message)
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeReplicateSecretToRegionsOperationBody(builder: ReplicateSecretToRegionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the map has no more keys, which ends the loop; keys
        // not in OBJ_DESCRIPTOR are skipped rather than rejected.
        loop@while (true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                REPLICATIONSTATUS_DESCRIPTOR.index -> builder.replicationStatus =
                    deserializer.deserializeList(REPLICATIONSTATUS_DESCRIPTOR) {
                        val col0 = mutableListOf<ReplicationStatusType>()
                        while (hasNextElement()) {
                            // A null element inside the list is rejected with an exception rather
                            // than stored, so the list never holds gaps; an empty CBOR array
                            // yields an empty, non-null list.
                            val el0 = if (nextHasValue()) deserializeReplicationStatusTypeDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ReplicationStatus'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
