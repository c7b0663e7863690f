/*
 * Reads the CBOR response of the stored-query put call. deserialize first checks the HTTP status.
 * On failure, throwPutStoredQueryError parses the error code and throws a matching ConfigException
 * carrying service error metadata. On success, the body, if present, is decoded into a response
 * builder, where only QueryArn is kept and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutStoredQueryResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class PutStoredQueryOperationDeserializer : HttpDeserializer.NonStreaming<PutStoredQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutStoredQueryResponse {
        // Error responses never reach the builder: throwPutStoredQueryError returns Nothing, so
        // control leaves here only by exception.
        if (!call.response.status.isSuccess()) {
            throwPutStoredQueryError(context, call, payload)
        }

        val builder = PutStoredQueryResponse.Builder()
        // A missing payload yields a response with queryArn unset rather than a failure.
        if (payload != null) {
            deserializePutStoredQueryOperationBody(builder, payload)
        }
        
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwPutStoredQueryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // put the already read payload back on the response so the error deserializers can read it
    val details = call.response.withPayload(payload)
    // The copied call carries the payload-bearing response, so each per-error deserializer below
    // can read the body again.
    val updatedCall = call.copy(response = details)

    // An error body that is not valid rpcv2Cbor still surfaces as a ConfigException, with the
    // parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, updatedCall.response, null)
        throw err
    }
    
    val errorCode = errorDetails.code
    // Codes are matched by exact string, so any code not listed here falls through to a generic
    // ConfigException built from the parsed error message.
    when {
        errorCode == "TooManyTagsException" -> {
            val deserializer = TooManyTagsExceptionDeserializer()
            val cause = deserializer.deserialize(context, updatedCall, payload)
            // The cast expects each listed error deserializer to return a ConfigException;
            // metadata from the response and the parsed error details is attached before the
            // exception is thrown.
            val ex = cause as ConfigException
            setAseErrorMetadata(ex, details, errorDetails)
            throw ex
        }

        errorCode == "ResourceConcurrentModificationException" -> {
            val deserializer = ResourceConcurrentModificationExceptionDeserializer()
            val cause = deserializer.deserialize(context, updatedCall, payload)
            val ex = cause as ConfigException
            setAseErrorMetadata(ex, details, errorDetails)
            throw ex
        }

        errorCode == "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            val cause = deserializer.deserialize(context, updatedCall, payload)
            val ex = cause as ConfigException
            setAseErrorMetadata(ex, details, errorDetails)
            throw ex
        }

        else -> {
            val ex = ConfigException(errorDetails.message)
            setAseErrorMetadata(ex, details, errorDetails)
            throw ex
        }
    }
}

private val QUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("QueryArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutStoredQueryResponse"))
    field(QUERYARN_DESCRIPTOR)
}

internal fun deserializePutStoredQueryOperationBody(builder: PutStoredQueryResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
    // Fields can arrive in any order. The loop asks for the next known field index until none
    // remain, and values under keys not in OBJ_DESCRIPTOR are skipped, so extra response fields do
    // not stop decoding.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUERYARN_DESCRIPTOR.index -> builder.queryArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
