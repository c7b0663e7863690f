/*
 * Reads GetSystemTableConfiguration responses in the rpcv2Cbor protocol: failed calls become
 * thrown exceptions, and successful bodies fill a response builder. Four field descriptors name
 * the CBOR keys CreatedAt, KmsKeyArn, LastModifiedAt and TableName, and the object descriptor
 * groups them for the body loop. The error reader parses the code once, then picks one of four
 * typed exception readers or a generic AthenaException. In every case it attaches error metadata
 * from the same wrapped response.
 */
@file:JvmName("GetSystemTableConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetSystemTableConfigurationResponse
import aws.sdk.kotlin.services.athena.model.SystemTableName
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
 * Timestamp kind; the body loop reads this value as epoch seconds.
 */
private val GetSystemTableConfigurationOperationDeserializerKt_CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedAt"))

private val GetSystemTableConfigurationOperationDeserializerKt_KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))

private val GetSystemTableConfigurationOperationDeserializerKt_LASTMODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedAt"))

/**
 * Enum kind, but on the wire the value is a string that is mapped to SystemTableName after it is
 * read.
 */
private val GetSystemTableConfigurationOperationDeserializerKt_TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))

private val GetSystemTableConfigurationOperationDeserializerKt_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetSystemTableConfigurationResponse"))
    field(GetSystemTableConfigurationOperationDeserializerKt_CREATEDAT_DESCRIPTOR)
    field(GetSystemTableConfigurationOperationDeserializerKt_KMSKEYARN_DESCRIPTOR)
    field(GetSystemTableConfigurationOperationDeserializerKt_LASTMODIFIEDAT_DESCRIPTOR)
    field(GetSystemTableConfigurationOperationDeserializerKt_TABLENAME_DESCRIPTOR)
}

/**
 * Always throws, whatever the code; the return type Nothing lets the caller treat this call as the
 * end of its failure branch.
 */
internal fun throwGetSystemTableConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each typed reader gets the wrapped call and the raw payload, so it reads the same bytes the
    // code came from. Unlike GetSessionStatus, this operation also maps TooManyRequestsException.
    // A code such as AccessDeniedException matches no branch and ends at the fallback below.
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
        "TooManyRequestsException" -> {
            val e = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }

    // Fallback for any unlisted code: the exception carries only the server's message plus the
    // attached metadata.
    val e = AthenaException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeGetSystemTableConfigurationOperationBody(builder: GetSystemTableConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // Field order on the wire doesn't matter: each key is looked up by its descriptor index,
    // unknown keys are skipped, and a null index ends the loop.
    deserializer.deserializeStruct(GetSystemTableConfigurationOperationDeserializerKt_OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // With EPOCH_SECONDS, a value of 90 becomes the instant 90 seconds after the Unix
                // epoch.
                GetSystemTableConfigurationOperationDeserializerKt_CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GetSystemTableConfigurationOperationDeserializerKt_KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                GetSystemTableConfigurationOperationDeserializerKt_LASTMODIFIEDAT_DESCRIPTOR.index -> builder.lastModifiedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The enum is first read as a plain string and then converted with
                // SystemTableName.fromValue.
                GetSystemTableConfigurationOperationDeserializerKt_TABLENAME_DESCRIPTOR.index -> builder.tableName = SystemTableName.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
