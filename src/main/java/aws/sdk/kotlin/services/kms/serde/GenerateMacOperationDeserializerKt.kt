/*
 * Turns the CBOR body of a successful GenerateMac reply into response builder fields, and turns a
 * failed reply into a thrown exception. Three field descriptors are registered in one object
 * descriptor, and the body reader matches the index it gets back against each descriptor's index.
 * The error path first parses the CBOR error document to get its code. It then hands the call to
 * the deserializer for that code, or falls back to a plain KmsException.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.GenerateMacResponse
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.MacAlgorithmSpec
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val MAC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("Mac"))
private val MACALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MacAlgorithm"))
/**
 * Each field registered here gets the index that the loop in deserializeGenerateMacOperationBody
 * compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GenerateMacResponse"))
    field(KEYID_DESCRIPTOR)
    field(MAC_DESCRIPTOR)
    field(MACALGORITHM_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw. The payload is attached to a copied call, so
 * the per-code deserializers read the body through errorCall.
 */
internal fun throwGenerateMacError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // If the payload cannot be read as an error document, a KmsException wrapping the parse
    // failure is thrown instead. It carries metadata from the response but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        parseException.setAseErrorMetadata(errorCall.response, null)
        throw parseException
    }

    // Codes are matched as exact strings. An unknown code, for example "ThrottlingException",
    // falls to a KmsException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, errorCall, payload)
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed exceptions and the fallback both
    // carry the parsed error details.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

internal fun deserializeGenerateMacOperationBody(builder: GenerateMacResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // findNextFieldIndex returns null at the end of the struct, which ends the loop. Fields not in
    // the descriptor are skipped, so extra fields in the reply do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                MAC_DESCRIPTOR.index -> builder.mac = deserializeByteArray()
                // The algorithm arrives as a CBOR string and is mapped to the enum through
                // MacAlgorithmSpec.fromValue.
                MACALGORITHM_DESCRIPTOR.index -> builder.macAlgorithm = MacAlgorithmSpec.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
