/*
 * Turns a VerifyMac reply into its response, or throws the modeled exception that an error
 * reply names.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.MacAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.VerifyMacResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * On success, a present payload is parsed into the builder, while a null payload leaves every
 * field unset. correctErrors runs after parsing, so it sees whatever the body filled in.
 */
internal class VerifyMacOperationDeserializer : HttpDeserializer.NonStreaming<VerifyMacResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): VerifyMacResponse {
        // throwVerifyMacError is declared to return Nothing, so for a non-success status none of
        // the lines below run.
        if (!call.response.status.isSuccess()) throwVerifyMacError(context, call, payload)
        val builder = VerifyMacResponse.Builder()
        payload?.let { deserializeVerifyMacOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always ends in a throw. That is a KmsException for an unparseable error body, a modeled
 * exception picked by the error code, or a plain KmsException carrying the reply's message for any
 * unlisted code.
 */
internal fun throwVerifyMacError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // This copy of the call carries the response returned by withPayload. It is what each error
    // deserializer and the parse-failure metadata receive.
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // The parse failure becomes the cause, and metadata is attached with null error details
        // because no code or message could be read.
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Codes are compared as exact strings. For example, a code of "KMSInvalidMacException" goes to
    // KmsInvalidMacExceptionDeserializer, which reads the same payload again for its own fields.
    val ex = when (errorDetails.code) {
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidMacException" -> KmsInvalidMacExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }
    // Both the modeled and the fallback exceptions get the response and the parsed error details
    // attached before being thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val KEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val MACALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MacAlgorithm"))
private val MACVALID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("MacValid"))

/**
 * findNextFieldIndex is matched against each descriptor's index in the loop below. Every field
 * read there must therefore be registered here with its exact CBOR key.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("VerifyMacResponse"))
    field(KEYID_DESCRIPTOR)
    field(MACALGORITHM_DESCRIPTOR)
    field(MACVALID_DESCRIPTOR)
}

/**
 * Reads map entries until findNextFieldIndex returns null. Keys not described here are skipped,
 * and a repeated key overwrites the earlier value. For example, {KeyId: "k", Other: 1, MacValid:
 * true} sets keyId to "k" and macValid to true, skips Other, and leaves macAlgorithm unset.
 */
internal fun deserializeVerifyMacOperationBody(builder: VerifyMacResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                // MacAlgorithm is read as a plain string and then turned into the enum by
                // MacAlgorithmSpec.fromValue.
                MACALGORITHM_DESCRIPTOR.index -> builder.macAlgorithm = MacAlgorithmSpec.fromValue(deserializeString())
                MACVALID_DESCRIPTOR.index -> builder.macValid = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
