/*
 * Turns a CBOR-encoded DescribeSecret reply into either a filled response builder or a thrown
 * exception. The descriptors map each CBOR key to a field index and a value kind.
 * deserializeDescribeSecretOperationBody walks the top-level struct and dispatches on those
 * indices, handing nested structs, lists and the version map to helper readers.
 * throwDescribeSecretError reads the error code from the payload, raises the matching modeled
 * exception, and otherwise falls back to a generic service exception. Both paths read the payload
 * bytes in full and share no state beyond the descriptors.
 */
package aws.sdk.kotlin.services.secretsmanager.serde

import aws.sdk.kotlin.services.secretsmanager.model.DescribeSecretResponse
import aws.sdk.kotlin.services.secretsmanager.model.ExternalSecretRotationMetadataItem
import aws.sdk.kotlin.services.secretsmanager.model.ReplicationStatusType
import aws.sdk.kotlin.services.secretsmanager.model.SecretsManagerException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Each descriptor pairs a CBOR key with its value kind. Adding it to OBJ_DESCRIPTOR gives it an
 * index, which findNextFieldIndex returns and the when in the body matches on.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ARN"))
private val CREATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedDate"))
private val DELETEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("DeletedDate"))
private val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Description"))
private val EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ExternalSecretRotationMetadata"))
private val EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ExternalSecretRotationRoleArn"))
private val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KmsKeyId"))
private val LASTACCESSEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastAccessedDate"))
private val LASTCHANGEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastChangedDate"))
private val LASTROTATEDDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastRotatedDate"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val NEXTROTATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("NextRotationDate"))
private val OWNINGSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OwningService"))
private val PRIMARYREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PrimaryRegion"))
private val REPLICATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ReplicationStatus"))
private val ROTATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("RotationEnabled"))
private val ROTATIONLAMBDAARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("RotationLambdaARN"))
private val ROTATIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("RotationRules"))
private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Tags"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Type"))
private val VERSIONIDSTOSTAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("VersionIdsToStages"))
/**
 * This one is never added to OBJ_DESCRIPTOR. It only describes the inner list held in each
 * VersionIdsToStages map value, so it is never matched at the top level.
 */
private val VERSIONIDSTOSTAGES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("VersionIdsToStages_C0"))
/**
 * The field calls register every top-level key the body reader can match. A key absent here yields
 * no index and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeSecretResponse"))
    field(ARN_DESCRIPTOR)
    field(CREATEDDATE_DESCRIPTOR)
    field(DELETEDDATE_DESCRIPTOR)
    field(DESCRIPTION_DESCRIPTOR)
    field(EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR)
    field(EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR)
    field(KMSKEYID_DESCRIPTOR)
    field(LASTACCESSEDDATE_DESCRIPTOR)
    field(LASTCHANGEDDATE_DESCRIPTOR)
    field(LASTROTATEDDATE_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(NEXTROTATIONDATE_DESCRIPTOR)
    field(OWNINGSERVICE_DESCRIPTOR)
    field(PRIMARYREGION_DESCRIPTOR)
    field(REPLICATIONSTATUS_DESCRIPTOR)
    field(ROTATIONENABLED_DESCRIPTOR)
    field(ROTATIONLAMBDAARN_DESCRIPTOR)
    field(ROTATIONRULES_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
    field(VERSIONIDSTOSTAGES_DESCRIPTOR)
}

/**
 * The return type is Nothing, so every path ends in a throw. The code string in the payload picks
 * one of three modeled exceptions, and any other code gets a generic SecretsManagerException.
 */
internal fun throwDescribeSecretError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The already-read payload is attached back onto the response. The copied call carries it to
    // the per-error deserializers, which receive the same bytes again.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the payload cannot be parsed as an rpcv2Cbor error, the cause is wrapped in a
    // SecretsManagerException. Its metadata gets null details because no code or message was
    // recovered.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw SecretsManagerException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. A code that matches nothing, or a null code, falls
    // through to the generic throw below.
    when (errorDetails.code) {
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            // The service code and message from errorDetails, plus the response, are attached to
            // the modeled exception before it is thrown.
            setAseErrorMetadata(it, response, errorDetails as AwsErrorDetails)
        }
        "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, response, errorDetails as AwsErrorDetails)
        }
        "InternalServiceError" -> throw InternalServiceErrorDeserializer().deserialize(context, wrappedCall, payload).also {
            setAseErrorMetadata(it, response, errorDetails as AwsErrorDetails)
        }
    }
    // The message comes straight from the parsed details and may be null. The code and message are
    // still attached as metadata.
    throw SecretsManagerException(errorDetails.message).also {
        setAseErrorMetadata(it, response, errorDetails as AwsErrorDetails)
    }
}

/**
 * Fills the builder in place and returns nothing. No required-field check happens here, so fields
 * absent from the payload stay unset on the builder.
 */
internal fun deserializeDescribeSecretOperationBody(builder: DescribeSecretResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    // The lambda reads keys until findNextFieldIndex returns null at the end of the struct. If a
    // key repeats, the later value overwrites the earlier one on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // All date fields are decoded with the epoch-seconds timestamp format.
                CREATEDDATE_DESCRIPTOR.index -> builder.createdDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DELETEDDATE_DESCRIPTOR.index -> builder.deletedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Each element is a struct read by its own document reader. A null element throws
                // rather than being dropped, so a list like [item, null] fails the whole response.
                EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR.index -> builder.externalSecretRotationMetadata = deserializer.deserializeList(EXTERNALSECRETROTATIONMETADATA_DESCRIPTOR) {
                    val col0 = mutableListOf<ExternalSecretRotationMetadataItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeExternalSecretRotationMetadataItemDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'ExternalSecretRotationMetadata'.")
                        col0.add(el0)
                    }
                    col0
                }
                EXTERNALSECRETROTATIONROLEARN_DESCRIPTOR.index -> builder.externalSecretRotationRoleArn = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                LASTACCESSEDDATE_DESCRIPTOR.index -> builder.lastAccessedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTCHANGEDDATE_DESCRIPTOR.index -> builder.lastChangedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTROTATEDDATE_DESCRIPTOR.index -> builder.lastRotatedDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEXTROTATIONDATE_DESCRIPTOR.index -> builder.nextRotationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                OWNINGSERVICE_DESCRIPTOR.index -> builder.owningService = deserializeString()
                PRIMARYREGION_DESCRIPTOR.index -> builder.primaryRegion = deserializeString()
                // Same element rule as above: every ReplicationStatus entry must be non-null, and
                // each is read by its own struct reader.
                REPLICATIONSTATUS_DESCRIPTOR.index -> builder.replicationStatus = deserializer.deserializeList(REPLICATIONSTATUS_DESCRIPTOR) {
                    val col0 = mutableListOf<ReplicationStatusType>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeReplicationStatusTypeDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'ReplicationStatus'.")
                        col0.add(el0)
                    }
                    col0
                }
                ROTATIONENABLED_DESCRIPTOR.index -> builder.rotationEnabled = deserializeBoolean()
                ROTATIONLAMBDAARN_DESCRIPTOR.index -> builder.rotationLambdaArn = deserializeString()
                // The nested struct is handed to its own reader, which uses the same deserializer
                // instance. That reader consumes the whole value before the loop asks for the next
                // key.
                ROTATIONRULES_DESCRIPTOR.index -> builder.rotationRules = deserializeRotationRulesTypeDocument(deserializer)
                // Tag elements follow the same rule: a null entry throws a
                // DeserializationException naming 'Tags'.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<aws.sdk.kotlin.services.secretsmanager.model.Tag>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeTagDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                // Builds a map from version id to stage-name list. For example, {"v1":
                // ["s1","s2"]} gives map0["v1"] = ["s1","s2"]. A null map value or a null list
                // element throws. A repeated key keeps the last list read.
                VERSIONIDSTOSTAGES_DESCRIPTOR.index -> builder.versionIdsToStages = deserializer.deserializeMap(VERSIONIDSTOSTAGES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            // The inner list uses the C0 descriptor. Its strings are read one by
                            // one until hasNextElement reports the end of the list.
                            deserializer.deserializeList(VERSIONIDSTOSTAGES_C0_DESCRIPTOR) {
                                val col1 = mutableListOf<String>()
                                while (hasNextElement()) {
                                    val el1 = if (nextHasValue()) {
                                        deserializeString()
                                    } else throw DeserializationException("Invalid server response, missing required field from 'VersionIdsToStages'.")
                                    col1.add(el1)
                                }
                                col1
                            }
                        } else throw DeserializationException("Invalid server response, missing required field from 'VersionIdsToStages'.")
                        map0[key0] = value0
                    }
                    map0
                }
                // A null index means the struct is exhausted, so the labelled break leaves the
                // loop. The else branch skips the value of any unrecognised key instead of
                // failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeSecretOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSecretResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSecretResponse {
        if (!call.response.status.isSuccess()) throwDescribeSecretError(context, call, payload)
        val builder = DescribeSecretResponse.Builder()
        if (payload != null) deserializeDescribeSecretOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
