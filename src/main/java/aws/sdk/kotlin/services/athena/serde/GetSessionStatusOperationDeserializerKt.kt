/*
 * Turns a GetSessionStatus response into either a thrown exception or a filled response builder,
 * using the rpcv2Cbor protocol. Field descriptors name the CBOR keys SessionId and Status and are
 * grouped under one object descriptor that the body reader walks. The error path parses the error
 * code from the payload, picks an exception reader by that code, and always ends in a throw. The
 * body path fills the builder field by field as keys appear.
 */
@file:JvmName("GetSessionStatusOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetSessionStatusResponse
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

/**
 * Matches the CBOR map key SessionId, whose value is read as a string.
 */
private val GetSessionStatusOperationDeserializerKt_SESSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SessionId"))

/**
 * Status is a nested struct, so its value is handed to a separate reader rather than read inline.
 */
private val GetSessionStatusOperationDeserializerKt_STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Status"))

private val GetSessionStatusOperationDeserializerKt_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetSessionStatusResponse"))
    field(GetSessionStatusOperationDeserializerKt_SESSIONID_DESCRIPTOR)
    field(GetSessionStatusOperationDeserializerKt_STATUS_DESCRIPTOR)
}

/**
 * Declared as Nothing because every path ends in a throw, so a caller can treat this call as the
 * end of its failure branch.
 */
internal fun throwGetSessionStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is already in memory as bytes, so the response is rebuilt around them, and every
    // exception's metadata comes from this same wrapped response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are compared as exact strings. For example, TooManyRequestsException is not listed
    // here, so it falls through to the generic AthenaException that carries the server's message.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    val e = AthenaException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetSessionStatusOperationBody(builder: GetSessionStatusResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Unknown keys are skipped with skipValue, so extra fields don't stop parsing; a null index
    // means the map has ended.
    deserializer.deserializeStruct(GetSessionStatusOperationDeserializerKt_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GetSessionStatusOperationDeserializerKt_SESSIONID_DESCRIPTOR.index -> builder.sessionId = deserializeString()
                // The outer deserializer is passed in, so the nested Status struct is read from
                // the current position in the same byte stream.
                GetSessionStatusOperationDeserializerKt_STATUS_DESCRIPTOR.index -> builder.status = deserializeSessionStatusDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
