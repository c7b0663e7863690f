/*
 * Turns a GetPublicKey response from the RPCv2 CBOR protocol into either a thrown modeled
 * exception or a filled GetPublicKeyResponse builder. Each field descriptor pairs a CBOR map key
 * with its serial kind, and OBJ_DESCRIPTOR registers them so the struct reader can report which
 * field comes next. throwGetPublicKeyError reads the error code from the payload and hands the
 * call to the matching exception deserializer. deserializeGetPublicKeyOperationBody walks the
 * success map once and writes each recognized field into the builder. Both functions work from the
 * payload bytes their caller passes in.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CustomerMasterKeySpec
import aws.sdk.kotlin.services.kms.model.EncapsulationAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.EncryptionAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.GetPublicKeyResponse
import aws.sdk.kotlin.services.kms.model.KeyAgreementAlgorithmSpec
import aws.sdk.kotlin.services.kms.model.KeySpec
import aws.sdk.kotlin.services.kms.model.KeyUsageType
import aws.sdk.kotlin.services.kms.model.KmsException
import aws.sdk.kotlin.services.kms.model.SigningAlgorithmSpec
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Each serial name must match the CBOR map key exactly, because a key that matches no descriptor
 * reaches the skipValue branch and leaves its builder field unset.
 */
private val CUSTOMERMASTERKEYSPEC_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("CustomerMasterKeySpec"))
private val ENCAPSULATIONALGORITHMS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("EncapsulationAlgorithms"))
private val ENCRYPTIONALGORITHMS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("EncryptionAlgorithms"))
private val KEYAGREEMENTALGORITHMS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("KeyAgreementAlgorithms"))
private val KEYID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("KeyId"))
private val KEYSPEC_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeySpec"))
private val KEYUSAGE_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("KeyUsage"))
private val PUBLICKEY_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Blob, CborSerialName("PublicKey"))
private val SIGNINGALGORITHMS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("SigningAlgorithms"))
/**
 * Only fields registered here can be matched by findNextFieldIndex, so a descriptor left out would
 * never hit its branch in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetPublicKeyResponse"))
    field(CUSTOMERMASTERKEYSPEC_DESCRIPTOR)
    field(ENCAPSULATIONALGORITHMS_DESCRIPTOR)
    field(ENCRYPTIONALGORITHMS_DESCRIPTOR)
    field(KEYAGREEMENTALGORITHMS_DESCRIPTOR)
    field(KEYID_DESCRIPTOR)
    field(KEYSPEC_DESCRIPTOR)
    field(KEYUSAGE_DESCRIPTOR)
    field(PUBLICKEY_DESCRIPTOR)
    field(SIGNINGALGORITHMS_DESCRIPTOR)
}

/**
 * Always ends by throwing. The response is rebuilt with the payload that has already been read, so
 * each exception deserializer can read the body again.
 */
internal fun throwGetPublicKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)

    // If the payload is not a CBOR error envelope, no code can be recovered, so a generic
    // KmsException wraps the cause and gets null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // Map the error code to the matching modeled exception
    val ex = when (errorDetails.code) {
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidKeyUsageException" -> InvalidKeyUsageExceptionDeserializer().deserialize(context, errorCall, payload)
        "KeyUnavailableException" -> KeyUnavailableExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was built, including the fallback. For example,
    // a code such as "SomeOtherError" matches no branch and yields a plain KmsException that
    // carries only the server's message.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Expects the full success body. Keys are read until the map ends, and a field missing from the
 * payload leaves the builder's value as it was.
 */
internal fun deserializeGetPublicKeyOperationBody(builder: GetPublicKeyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Enum members arrive as CBOR strings and are converted with fromValue for their
                // model type.
                CUSTOMERMASTERKEYSPEC_DESCRIPTOR.index -> builder.customerMasterKeySpec = deserializeString().let { CustomerMasterKeySpec.fromValue(it) }
                // Elements are collected in array order, and a null element aborts the whole
                // response with DeserializationException rather than being dropped. For example,
                // ["A", null] throws at the second element.
                ENCAPSULATIONALGORITHMS_DESCRIPTOR.index -> builder.encapsulationAlgorithms =
                    deserializer.deserializeList(ENCAPSULATIONALGORITHMS_DESCRIPTOR) {
                        // For an empty CBOR array, hasNextElement is false at once, so an empty
                        // list is returned rather than null.
                        val col0 = mutableListOf<EncapsulationAlgorithmSpec>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString().let { EncapsulationAlgorithmSpec.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'EncapsulationAlgorithms'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Same rules as the encapsulation list: array order is kept, a null element
                // throws, and an empty array gives an empty list.
                ENCRYPTIONALGORITHMS_DESCRIPTOR.index -> builder.encryptionAlgorithms =
                    deserializer.deserializeList(ENCRYPTIONALGORITHMS_DESCRIPTOR) {
                        val col0 = mutableListOf<EncryptionAlgorithmSpec>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString().let { EncryptionAlgorithmSpec.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'EncryptionAlgorithms'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Uses the same element rules as the other algorithm lists, with conversion
                // through KeyAgreementAlgorithmSpec.fromValue.
                KEYAGREEMENTALGORITHMS_DESCRIPTOR.index -> builder.keyAgreementAlgorithms =
                    deserializer.deserializeList(KEYAGREEMENTALGORITHMS_DESCRIPTOR) {
                        val col0 = mutableListOf<KeyAgreementAlgorithmSpec>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString().let { KeyAgreementAlgorithmSpec.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'KeyAgreementAlgorithms'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // KeyId is stored exactly as the string the service sent.
                KEYID_DESCRIPTOR.index -> builder.keyId = deserializeString()
                KEYSPEC_DESCRIPTOR.index -> builder.keySpec = deserializeString().let { KeySpec.fromValue(it) }
                KEYUSAGE_DESCRIPTOR.index -> builder.keyUsage = deserializeString().let { KeyUsageType.fromValue(it) }
                // PublicKey is a CBOR byte string, stored as raw bytes with no further decoding.
                PUBLICKEY_DESCRIPTOR.index -> builder.publicKey = deserializeByteArray()
                // Uses the same element rules as the other algorithm lists, so one null signing
                // algorithm fails the entire response.
                SIGNINGALGORITHMS_DESCRIPTOR.index -> builder.signingAlgorithms =
                    deserializer.deserializeList(SIGNINGALGORITHMS_DESCRIPTOR) {
                        val col0 = mutableListOf<SigningAlgorithmSpec>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString().let { SigningAlgorithmSpec.fromValue(it) } } else { throw DeserializationException("Invalid server response, missing required field from 'SigningAlgorithms'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index marks the end of the map, and the labeled break is the only way out
                // of the while(true) loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
