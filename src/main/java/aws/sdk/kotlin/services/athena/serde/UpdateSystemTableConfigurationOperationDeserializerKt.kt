/*
 * Decodes UpdateSystemTableConfiguration responses sent in the rpcv2Cbor protocol, along both the
 * error path and the success path. On error, the payload's error code is parsed and matched to an
 * exception-specific deserializer, and service metadata is attached before the exception is
 * thrown. On success, the CBOR map is walked field by field, and each field's descriptor index
 * decides which builder property it fills. The field descriptors are shared by OBJ_DESCRIPTOR and
 * the decoding loop, and the indices the loop matches on come from registering them on that object
 * descriptor.
 */
@file:JvmName("UpdateSystemTableConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.SystemTableName
import aws.sdk.kotlin.services.athena.model.UpdateSystemTableConfigurationResponse
import aws.smithy.kotlin.runtime.ExperimentalApi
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

@OptIn(ExperimentalApi::class)
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedAt"))

@OptIn(ExperimentalApi::class)
private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))

@OptIn(ExperimentalApi::class)
private val LASTMODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedAt"))

@OptIn(ExperimentalApi::class)
private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))

@OptIn(ExperimentalApi::class)
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateSystemTableConfigurationResponse"))
    field(CREATEDAT_DESCRIPTOR)
    field(KMSKEYARN_DESCRIPTOR)
    field(LASTMODIFIEDAT_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
}

@OptIn(ExperimentalApi::class)
internal fun throwUpdateSystemTableConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read, so the wrapped call carries a response whose body
    // is those bytes, and every specific deserializer below gets the same content.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic AthenaException is thrown
    // with the parse failure as cause, and its metadata gets null details because no error code
    // was read.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val deserializationErr = AthenaException("Failed to parse response as 'rpcv2Cbor' error", err)
        setAseErrorMetadata(deserializationErr, wrappedCall.response, null)
        throw deserializationErr
    }
    // Known codes go to their own deserializer; for example "TooManyRequestsException" goes to
    // TooManyRequestsExceptionDeserializer. Each result is cast to AthenaException and given the
    // parsed error details before it is thrown.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidRequestException" -> {
            val e = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "TooManyRequestsException" -> {
            val e = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
    // Any unmatched code falls through to a generic AthenaException that carries the server's
    // message.
    val e = AthenaException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

@OptIn(ExperimentalApi::class)
internal fun deserializeUpdateSystemTableConfigurationOperationBody(builder: UpdateSystemTableConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // Unknown fields are skipped; a null index marks the end of the struct
    loop@ while (true) {
        // Fields may arrive in any order; each matched index assigns one builder property, so a
        // repeated field leaves only its last value.
        when (fieldIterator.findNextFieldIndex()) {
            // Both timestamps are decoded as epoch seconds, matching the Timestamp kind of their
            // descriptors.
            CREATEDAT_DESCRIPTOR.index -> builder.createdAt = fieldIterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = fieldIterator.deserializeString()
            LASTMODIFIEDAT_DESCRIPTOR.index -> builder.lastModifiedAt = fieldIterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            TABLENAME_DESCRIPTOR.index -> builder.tableName = SystemTableName.fromValue(fieldIterator.deserializeString())
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
}
