/*
 * Turns a CreateSystemTableConfiguration response payload into either a thrown Athena exception or
 * values on a response builder, using the rpcv2 CBOR protocol. Four field descriptors are
 * registered in one object descriptor. The body reader matches each incoming CBOR key against
 * those descriptors' indexes to fill the builder. The error path first decodes the payload's error
 * code and message, then picks an exception type from the code and attaches response metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.CreateSystemTableConfigurationResponse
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
 * The body reader decodes CreatedAt as epoch seconds.
 */
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedAt"))

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyArn"))

private val LASTMODIFIEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedAt"))

/**
 * Declared as an enum kind but read as a plain string, which SystemTableName.fromValue then
 * converts.
 */
private val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("TableName"))

/**
 * The when in the body reader matches on the indexes of the fields listed here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSystemTableConfigurationResponse"))
    field(CREATEDAT_DESCRIPTOR)
    field(KMSKEYARN_DESCRIPTOR)
    field(LASTMODIFIEDAT_DESCRIPTOR)
    field(TABLENAME_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw. The payload is reattached to the response so
 * the per-type deserializers and the error metadata can read it again.
 */
internal fun throwCreateSystemTableConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the wrapped response, so each modeled deserializer below is handed
    // the payload through the call as well as directly.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload is not a readable rpcv2 CBOR error, a generic AthenaException wrapping the
    // cause is thrown with response metadata but no error details.
    val payloadErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    }
    catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Map the modeled error code to its exception type, falling back to the generic service exception
    val ex = when (payloadErrorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as AthenaException
        else -> AthenaException(payloadErrorDetails.message)    
    }.also { setAseErrorMetadata(it, wrappedResponse, payloadErrorDetails) }

    // By this point the chosen exception has the decoded code, message and response attached. For
    // example, code TooManyRequestsException throws whatever TooManyRequestsExceptionDeserializer
    // built.
    throw ex
}

/**
 * Fills the caller's builder in place. A field absent from the payload leaves that builder
 * property untouched.
 */
internal fun deserializeCreateSystemTableConfigurationOperationBody(builder: CreateSystemTableConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads key by key until findNextFieldIndex reports the end of the struct with null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                LASTMODIFIEDAT_DESCRIPTOR.index -> builder.lastModifiedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TABLENAME_DESCRIPTOR.index -> builder.tableName = SystemTableName.fromValue(deserializeString())
                // Keys that match no descriptor reach else and are skipped, so extra fields in the
                // response do not stop the remaining fields from being read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
