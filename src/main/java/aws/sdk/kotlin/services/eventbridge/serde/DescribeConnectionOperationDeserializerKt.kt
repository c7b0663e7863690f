/*
 * Turns a DescribeConnection HTTP reply into either a thrown exception or a filled response
 * builder. throwDescribeConnectionError decodes the rpcv2Cbor error envelope, picks a typed
 * exception by its code, attaches error metadata and throws.
 * deserializeDescribeConnectionOperationBody walks the CBOR map in the payload and matches each
 * key against the field descriptors declared below. It hands nested structures to their own
 * document deserializers on the same CBOR stream. Both functions work only from the payload bytes
 * passed in, not from a body read off the call.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ConnectionAuthorizationType
import aws.sdk.kotlin.services.eventbridge.model.ConnectionState
import aws.sdk.kotlin.services.eventbridge.model.DescribeConnectionResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns, because every path ends in a throw. The payload is attached as the body of a
 * copied call so that the typed error deserializers can read it through the call they are given.
 */
internal fun throwDescribeConnectionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = run {
        try {
            // If the envelope itself cannot be decoded, a generic EventBridgeException wrapping
            // the cause is thrown instead. Its metadata comes from the response alone, because
            // there are no error details to pass.
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
                it.setAseErrorMetadata(callWithBody.response, null)
            }
        }
    }
    // Only the two codes listed map to typed exceptions. Any other code, including a missing one,
    // falls through to a plain EventBridgeException that carries the message from the envelope.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload) as EventBridgeException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload) as EventBridgeException
        else -> EventBridgeException(errorDetails.message)
    }
    // Set after the branch so that the HTTP response and the decoded error details are attached
    // whichever exception was built.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Fills the builder it is given in place. It neither builds nor validates the result.
 */
internal fun deserializeDescribeConnectionOperationBody(builder: DescribeConnectionResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Returns the index of the descriptor whose CBOR name matches the next key, or null
            // once the map is exhausted. Keys that are not registered in OBJ_DESCRIPTOR go to the
            // else branch and their values are skipped, so extra fields do not break parsing.
            when (findNextFieldIndex()) {
                // Nested structures are read from the same deserializer, continuing at its current
                // position.
                AUTHPARAMETERS_DESCRIPTOR.index -> builder.authParameters = deserializeConnectionAuthResponseParametersDocument(deserializer)

                // Enum values arrive as plain strings and are converted through fromValue.
                AUTHORIZATIONTYPE_DESCRIPTOR.index -> builder.authorizationType = ConnectionAuthorizationType.fromValue(deserializeString())

                CONNECTIONARN_DESCRIPTOR.index -> builder.connectionArn = deserializeString()

                CONNECTIONSTATE_DESCRIPTOR.index -> builder.connectionState = ConnectionState.fromValue(deserializeString())

                // All three timestamps are read as epoch seconds. For example, a value of 90
                // becomes the instant 90 seconds after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()

                INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR.index -> builder.invocationConnectivityParameters = deserializeDescribeConnectionConnectivityParametersDocument(deserializer)

                KMSKEYIDENTIFIER_DESCRIPTOR.index -> builder.kmsKeyIdentifier = deserializeString()

                LASTAUTHORIZEDTIME_DESCRIPTOR.index -> builder.lastAuthorizedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()

                STATEREASON_DESCRIPTOR.index -> builder.stateReason = deserializeString()

                // The end of the map ends the loop, and deserializeStruct then finishes the
                // structure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Each descriptor pairs a CBOR key with its serial kind, which matches the read call the loop uses
 * for that key.
 */
private val AUTHPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("AuthParameters"))

private val AUTHORIZATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthorizationType"))

private val CONNECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConnectionArn"))

private val CONNECTIONSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ConnectionState"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))

private val INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("InvocationConnectivityParameters"))

private val KMSKEYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyIdentifier"))

private val LASTAUTHORIZEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAuthorizedTime"))

private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretArn"))

private val STATEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("StateReason"))

/**
 * A descriptor left out of this list would never be matched by findNextFieldIndex, so its key
 * would silently be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeConnectionResponse"))
    field(AUTHPARAMETERS_DESCRIPTOR)
    field(AUTHORIZATIONTYPE_DESCRIPTOR)
    field(CONNECTIONARN_DESCRIPTOR)
    field(CONNECTIONSTATE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(INVOCATIONCONNECTIVITYPARAMETERS_DESCRIPTOR)
    field(KMSKEYIDENTIFIER_DESCRIPTOR)
    field(LASTAUTHORIZEDTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SECRETARN_DESCRIPTOR)
    field(STATEREASON_DESCRIPTOR)
}
