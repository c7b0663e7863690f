/*
 * Turns a DescribeLocationFsxWindows reply in rpcv2Cbor form into either a thrown
 * DataSyncException or a filled DescribeLocationFsxWindowsResponse.Builder. The error function
 * parses the CBOR error envelope to get a code, then picks an exception deserializer from that
 * code. The body function walks the CBOR map once, matching each key against the descriptors below
 * and writing its value into the builder. Both paths read a payload that has already been taken
 * from the HTTP response.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse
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

private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))

private val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Domain"))

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))

private val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedSecretConfig"))

private val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("SecurityGroupArns"))

private val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("User"))

/**
 * Registers the fields that findNextFieldIndex can recognise. A payload key not listed here
 * reaches the else branch of the body loop and is skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationFsxWindowsResponse"))
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(DOMAIN_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
    field(MANAGEDSECRETCONFIG_DESCRIPTOR)
    field(SECURITYGROUPARNS_DESCRIPTOR)
    field(USER_DESCRIPTOR)
}

/**
 * Returns Nothing, so every path ends by throwing either a DataSyncException or a code-specific
 * exception.
 */
internal fun throwDescribeLocationFsxWindowsError(execContext: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the already-read payload to the response and copies the call around it, so the
    // code-specific deserializers receive a call whose response carries the body.
    val response = call.response.withPayload(payload = payload)
    val currentCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a CBOR error, the parse failure becomes the cause of a
        // generic DataSyncException. Its metadata gets null error details because none were
        // obtained.
        val errorCall = currentCall
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(errorCall.response, null) }
    }
    // The two known codes get their own deserializers. Any other code yields a plain
    // DataSyncException that carries only the message from the error envelope.
    val ex: DataSyncException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(execContext, currentCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(execContext, currentCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeDescribeLocationFsxWindowsOperationBody(builder: DescribeLocationFsxWindowsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one key and its value. Null from findNextFieldIndex means the map is
        // exhausted, and unknown keys are consumed by skipValue so the loop can continue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CMKSECRETCONFIG_DESCRIPTOR.index -> builder.cmkSecretConfig = deserializeCmkSecretConfigDocument(deserializer)
                // The value is read as seconds since the Unix epoch, so 90 becomes an Instant 90
                // seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMSECRETCONFIG_DESCRIPTOR.index -> builder.customSecretConfig = deserializeCustomSecretConfigDocument(deserializer)
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                MANAGEDSECRETCONFIG_DESCRIPTOR.index -> builder.managedSecretConfig = deserializeManagedSecretConfigDocument(deserializer)
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns = deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A null element throws instead of being dropped, so one null ARN fails
                        // the whole response. An empty array gives an empty list.
                        if (!nextHasValue())
                            throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupArns'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
