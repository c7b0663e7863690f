/*
 * Parses the CBOR body of a GetSecretValue reply, either into a response builder or into a thrown
 * error. On failure, throwGetSecretValueError decodes the generic error details first, then uses
 * the error code to choose a per-type deserializer. Both paths depend on the descriptors declared
 * at the top of the file. deserializeGetSecretValueOperationBody walks the struct one key at a
 * time, matching each key against those descriptors and filling the builder.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.GetSecretValueResponse
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Each descriptor ties a CBOR key to its kind, and the field() calls below give each one the index
 * that findNextFieldIndex returns.
 */
private val ARN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val CREATEDDATE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedDate"))
private val NAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val SECRETBINARY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("SecretBinary"))
private val SECRETSTRING_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecretString"))
private val VERSIONID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))
private val VERSIONSTAGES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("VersionStages"))
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GetSecretValueResponse"))
    field(ARN_DESCRIPTOR)
    field(CREATEDDATE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SECRETBINARY_DESCRIPTOR)
    field(SECRETSTRING_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
    field(VERSIONSTAGES_DESCRIPTOR)
}

@OptIn(kotlin.ExperimentalStdlibApi::class, kotlin.time.ExperimentalTime::class)
internal fun throwGetSecretValueError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response so error metadata can still reach the body bytes
    // once the stream has been read.
    val response = call.response.withPayload(payload)
    // This copy of the call carries the payload-bearing response and is passed to every per-type
    // deserializer.
    val resp = call.copy(response = response)
    // If the body cannot be parsed as an rpcv2Cbor error at all, a generic SecretsManagerException
    // is thrown with the parse failure as its cause and without error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, resp.response, null)
        }
    }
    // The dispatch relies on each per-type deserializer returning a SecretsManagerException
    // subtype. Any unrecognised code, for example "ThrottlingException", becomes a plain
    // SecretsManagerException that carries only the server's message.
    val exception: SecretsManagerException = when (errorDetails.code) {
        "DecryptionFailure" -> DecryptionFailureDeserializer().deserialize(context, resp, payload) as SecretsManagerException
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, resp, payload) as SecretsManagerException
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, resp, payload) as SecretsManagerException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, resp, payload) as SecretsManagerException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, resp, payload) as SecretsManagerException
        else -> SecretsManagerException(errorDetails.message)
    }

    // Metadata is set after the exception is built, so every branch carries the same response and
    // error details.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

@OptIn(aws.smithy.kotlin.runtime.InternalApi::class, kotlin.ExperimentalStdlibApi::class, kotlin.time.ExperimentalTime::class)
internal fun deserializeGetSecretValueOperationBody(builder: GetSecretValueResponse.Builder, payload: ByteArray) {
    // The deserializer reads only the given byte array; the builder is the only state it changes.
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys can arrive in any order; a null index ends the loop, and unknown keys are skipped.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // CreatedDate arrives as epoch seconds, so a value of 90 becomes an instant 90
                // seconds after the Unix epoch.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SECRETBINARY_DESCRIPTOR.index -> builder.secretBinary = deserializeByteArray()
                SECRETSTRING_DESCRIPTOR.index -> builder.secretString = deserializeString()
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                // The list is built fresh and replaces any earlier value on the builder.
                VERSIONSTAGES_DESCRIPTOR.index -> builder.versionStages = deserializer.deserializeList(VERSIONSTAGES_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element fails the whole response rather than being dropped, so
                        // ["AWSCURRENT", null] throws.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'VersionStages'.")
                        col0.add(el0)
                    }
                    col0
                }

                // A null index means the struct has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class GetSecretValueOperationDeserializer : HttpDeserializer.NonStreaming<GetSecretValueResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSecretValueResponse {
        if (!call.response.status.isSuccess()) throwGetSecretValueError(context, call, payload)
        val builder = GetSecretValueResponse.Builder()
        if (payload != null) deserializeGetSecretValueOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
