/*
 * Turns a CreateSecret reply encoded as CBOR into either a filled response builder or a thrown
 * exception. On failure, throwCreateSecretError reads the error code from the payload and hands
 * the same bytes to the deserializer for that error type. On success,
 * deserializeCreateSecretOperationBody walks the top-level CBOR map and copies each known field
 * into the builder. The field descriptors below are shared by both the object descriptor and the
 * field-matching loop.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.CreateSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.ReplicationStatusType
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Each CBOR key here must match the wire name exactly, or that field is treated as unknown and
 * skipped.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val REPLICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReplicationStatus"))
private val VERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("VersionId"))

/**
 * Registering the fields here is what gives each descriptor the index that findNextFieldIndex
 * returns during parsing.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateSecretResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(REPLICATIONSTATUS_DESCRIPTOR)
    field(VERSIONID_DESCRIPTOR)
}

/**
 * Declared as Nothing because every path ends in a throw, so callers need no return handling.
 */
internal fun throwCreateSecretError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload, so the typed error deserializers
    // and the metadata step can read the body again.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If even the error envelope cannot be parsed, a generic service exception is thrown with
        // no error details in its metadata, and the parse failure is kept as the cause.
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        throw SecretsManagerException(message, ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings, so a code not listed here, or with different casing,
    // falls through to a plain SecretsManagerException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "MalformedPolicyDocumentException" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "DecryptionFailure" -> DecryptionFailureDeserializer().deserialize(context, wrappedCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServiceError" -> InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload)
        "EncryptionFailure" -> EncryptionFailureDeserializer().deserialize(context, wrappedCall, payload)
        "PreconditionNotMetException" -> PreconditionNotMetExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceExistsException" -> ResourceExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SecretsManagerException(errorDetails.message)
    }
    // Metadata is attached after the choice is made, so typed and generic exceptions carry the
    // same response and error details.
    ex.setAseErrorMetadata(wrappedCall.response, errorDetails)
    throw ex
}

/**
 * Fields may arrive in any order and any may be absent, in which case the builder keeps its
 * existing value.
 */
internal fun deserializeCreateSecretOperationBody(builder: CreateSecretResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys with no registered descriptor are skipped rather than rejected, so newer
            // response fields do not break parsing.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The list is always rebuilt from scratch, so an empty CBOR array gives an empty
                // list and not null.
                REPLICATIONSTATUS_DESCRIPTOR.index -> builder.replicationStatus = deserializer.deserializeList(REPLICATIONSTATUS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReplicationStatusType>()
                    while (hasNextElement()) {
                        // A null element is refused outright instead of being dropped, which
                        // aborts the whole response.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ReplicationStatus'.")
                        val el0 = deserializeReplicationStatusTypeDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                VERSIONID_DESCRIPTOR.index -> builder.versionId = deserializeString()
                null -> break@loop // found end of document
                else -> skipValue()
            }
        }
    }
}

internal class CreateSecretOperationDeserializer : HttpDeserializer.NonStreaming<CreateSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSecretResponse {
        if (!call.response.status.isSuccess()) throwCreateSecretError(context, call, payload)
        val builder = CreateSecretResponse.Builder()
        if (payload != null) deserializeCreateSecretOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
