/*
 * Turns a GenerateDataKeyPair HTTP response into a response object. A non-success status is sent
 * to the error path; otherwise any payload fills a builder, which is corrected before it is built.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateDataKeyPairResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.kms.model.DataKeyPairSpec
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class GenerateDataKeyPairOperationDeserializer : HttpDeserializer.NonStreaming<GenerateDataKeyPairResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateDataKeyPairResponse {
        if (!call.response.status.isSuccess()) {
            throwGenerateDataKeyPairError(context, call, payload)
        }
        val builder = GenerateDataKeyPairResponse.Builder()
        // When there is no payload, the builder keeps its defaults, and correctErrors then fills
        // in the missing required values.
        if (payload != null) {
            deserializeGenerateDataKeyPairOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns a GenerateDataKeyPair reply into either a filled response builder or a thrown exception.
 * On success, the CBOR body is read against a struct descriptor built from the seven field
 * descriptors below, and each recognised key is copied onto the builder. On failure, the body is
 * first parsed for an error code, which picks a modeled exception deserializer. An unrecognised
 * code yields a plain KmsException. Either way the error is tagged with response metadata before
 * it is thrown, so that path never returns a value.
 */
/**
 * Each descriptor pairs a CBOR map key with its wire kind; a key whose text differs from these
 * names is not matched and falls to the skip branch below.
 */
private val CIPHERTEXTFORRECIPIENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("CiphertextForRecipient"))
private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYMATERIALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyMaterialId"))
private val KEYPAIRSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyPairSpec"))
private val PRIVATEKEYCIPHERTEXTBLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("PrivateKeyCiphertextBlob"))
private val PRIVATEKEYPLAINTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("PrivateKeyPlaintext"))
private val PUBLICKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("PublicKey"))

/**
 * Registering each field here gives it the index that findNextFieldIndex reports, and the when
 * branches below compare against those indices.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateDataKeyPairResponse"))
    field(CIPHERTEXTFORRECIPIENT_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYMATERIALID_DESCRIPTOR)
    field(KEYPAIRSPEC_DESCRIPTOR)
    field(PRIVATEKEYCIPHERTEXTBLOB_DESCRIPTOR)
    field(PRIVATEKEYPLAINTEXT_DESCRIPTOR)
    field(PUBLICKEY_DESCRIPTOR)
}

internal fun deserializeGenerateDataKeyPairOperationBody(builder: GenerateDataKeyPairResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map, which breaks out. Keys
        // not in the descriptor go to skipValue, so they are consumed rather than failing the
        // read. Fields missing from the payload leave the builder's values untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CIPHERTEXTFORRECIPIENT_DESCRIPTOR.index -> builder.ciphertextForRecipient = deserializeByteArray()
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYMATERIALID_DESCRIPTOR.index -> builder.keyMaterialId = deserializeString()
                // The enum arrives as a plain string and is mapped through
                // DataKeyPairSpec.fromValue rather than read as a CBOR-specific type.
                KEYPAIRSPEC_DESCRIPTOR.index -> builder.keyPairSpec = DataKeyPairSpec.fromValue(deserializeString())
                PRIVATEKEYCIPHERTEXTBLOB_DESCRIPTOR.index -> builder.privateKeyCiphertextBlob = deserializeByteArray()
                PRIVATEKEYPLAINTEXT_DESCRIPTOR.index -> builder.privateKeyPlaintext = deserializeByteArray()
                PUBLICKEY_DESCRIPTOR.index -> builder.publicKey = deserializeByteArray()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Declared Nothing, so every path ends in a throw. The call is copied with a response rebuilt
 * around the already-read payload, so the exception deserializers and the metadata see the body
 * again.
 */
internal fun throwGenerateDataKeyPairError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response
    val builtPayload = response.withPayload(payload)
    val cborHttpCall = call.copy(response = builtPayload)
    // If the body is not a valid rpcv2Cbor error document, a KmsException wrapping the parse
    // failure is thrown with null error details, still carrying the response's metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, cborHttpCall.response, null)
        throw parseException
    }

    // Use the modeled exception for a known error code, otherwise a generic service exception
    val ex = when (errorDetails.code) {
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, cborHttpCall, payload) as KmsException
        else -> KmsException(errorDetails.message)
    }

    // Attached after construction so modeled and generic exceptions alike carry the parsed code
    // and response data; builtPayload is the same response handed to the deserializers.
    setAseErrorMetadata(ex, builtPayload, errorDetails as AwsErrorDetails)
    throw ex
}
