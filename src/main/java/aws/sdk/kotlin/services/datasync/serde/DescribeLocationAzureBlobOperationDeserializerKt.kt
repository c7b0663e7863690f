/*
 * Decodes DescribeLocationAzureBlob responses from CBOR. OBJ_DESCRIPTOR groups the field
 * descriptors, and deserializeDescribeLocationAzureBlobOperationBody walks the map, matching each
 * key's field index to a builder property. throwDescribeLocationAzureBlobError reads the error
 * code from the payload and picks a specific exception deserializer, falling back to
 * DataSyncException. It then attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AzureAccessTier
import aws.sdk.kotlin.services.datasync.model.AzureBlobAuthenticationType
import aws.sdk.kotlin.services.datasync.model.AzureBlobType
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationAzureBlobResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ACCESSTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AccessTier"))

private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))

private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("AuthenticationType"))

private val BLOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("BlobType"))

private val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CmkSecretConfig"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("CustomSecretConfig"))

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))

private val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ManagedSecretConfig"))

/**
 * The order of field() calls here sets the index each descriptor carries; the decode loop matches
 * on those indices, not on the order of keys in the payload.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationAzureBlobResponse"))
    field(ACCESSTIER_DESCRIPTOR)
    field(AGENTARNS_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(BLOBTYPE_DESCRIPTOR)
    field(CMKSECRETCONFIG_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(CUSTOMSECRETCONFIG_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
    field(MANAGEDSECRETCONFIG_DESCRIPTOR)
}

/**
 * Declared to return Nothing: every path through this function ends in a throw.
 */
@Suppress("UNCHECKED_CAST")
internal fun throwDescribeLocationAzureBlobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is put back onto the response, and callWithBody carries that
    // response to the per-code deserializers.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)

    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: Exception) {
        // If the payload cannot be parsed as an rpcv2Cbor error, a DataSyncException is still
        // thrown, with response metadata but no parsed error details.
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(callWithBody.response, null)
        }
    }

    val errorCode = details.code

    // The code is compared as an exact string; any other code, including a missing one, falls to a
    // generic DataSyncException carrying the server's message.
    val exception = when(errorCode) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)

        else -> DataSyncException(message = details.message)
    }
    // response is the same object held by callWithBody, so the metadata sees the reattached
    // payload.
    exception.setAseErrorMetadata(response, details)
    throw exception
}

internal fun deserializeDescribeLocationAzureBlobOperationBody(builder: DescribeLocationAzureBlobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the map; keys with no
        // matching descriptor are consumed by skipValue, so unknown fields do not stop decoding.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Enum fields arrive as strings and are converted with the model type's fromValue.
                ACCESSTIER_DESCRIPTOR.index -> builder.accessTier = (deserializeString().let { AzureAccessTier.fromValue(it) })
                AGENTARNS_DESCRIPTOR.index -> builder.agentArns = (deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside AgentArns throws DeserializationException instead
                        // of being stored, so the decoded list never holds nulls.
                        val el0 = if (nextHasValue()) {deserializeString()} else throw DeserializationException("Invalid server response, missing required field from 'AgentArns'.")
                        col0.add(el0)
                    }
                    col0
                })
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = (deserializeString().let { AzureBlobAuthenticationType.fromValue(it) })
                BLOBTYPE_DESCRIPTOR.index -> builder.blobType = (deserializeString().let { AzureBlobType.fromValue(it) })
                // Nested secret configs are read by helpers that share the same deserializer, so
                // each consumes its sub-map before the loop moves to the next key.
                CMKSECRETCONFIG_DESCRIPTOR.index -> builder.cmkSecretConfig = (deserializeCmkSecretConfigDocument(deserializer))
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = (deserializeInstant(TimestampFormat.EPOCH_SECONDS))
                CUSTOMSECRETCONFIG_DESCRIPTOR.index -> builder.customSecretConfig = (deserializeCustomSecretConfigDocument(deserializer))
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = (deserializeString())
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = (deserializeString())
                MANAGEDSECRETCONFIG_DESCRIPTOR.index -> builder.managedSecretConfig = (deserializeManagedSecretConfigDocument(deserializer))
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
