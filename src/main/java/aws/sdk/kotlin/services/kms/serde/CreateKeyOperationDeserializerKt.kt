/*
 * Reads CreateKey responses encoded as CBOR. For failures, throwCreateKeyError decodes the RPC v2
 * CBOR error envelope, picks a typed exception from the error code, attaches service error
 * metadata and throws it. For successes, deserializeCreateKeyOperationBody fills a
 * CreateKeyResponse.Builder from the KeyMetadata field. Both rely on the descriptors declared at
 * the top to map CBOR keys to members.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateKeyResponse
import aws.sdk.kotlin.services.kms.model.KmsException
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

private val KEYMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("KeyMetadata"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("CreateKeyResponse"))
    field(KEYMETADATA_DESCRIPTOR)
}

internal fun throwCreateKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes, so the typed deserializers below and the
    // error metadata all work from the same payload.
    val response = call.response.withPayload(payload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    // Codes are matched as exact, case-sensitive strings. For example, code "TagException" builds
    // its exception with TagExceptionDeserializer, which reads the same payload again.
    val ex = when (errorDetails.code) {
        "MalformedPolicyDocumentException" -> MalformedPolicyDocumentExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "XksKeyInvalidConfigurationException" -> XksKeyInvalidConfigurationExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "TagException" -> TagExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "CustomKeyStoreNotFoundException" -> CustomKeyStoreNotFoundExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "XksKeyAlreadyInUseException" -> XksKeyAlreadyInUseExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "XksKeyNotFoundException" -> XksKeyNotFoundExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "CloudHsmClusterInvalidConfigurationException" -> CloudHsmClusterInvalidConfigurationExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "CustomKeyStoreInvalidStateException" -> CustomKeyStoreInvalidStateExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, call.copy(response = response), payload)
        // Unknown or missing error codes fall back to the generic service exception
        else -> KmsException(errorDetails.message)
    }
    // Metadata is attached to the chosen exception, typed or generic, before it is thrown, so
    // callers get the response and error details either way.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeCreateKeyOperationBody(builder: CreateKeyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the map. Any key not
        // in OBJ_DESCRIPTOR is passed over with skipValue, so extra fields in the response do not
        // stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // KeyMetadata is itself a struct, which deserializeKeyMetadataDocument reads from
                // the same deserializer.
                KEYMETADATA_DESCRIPTOR.index -> builder.keyMetadata = deserializeKeyMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
