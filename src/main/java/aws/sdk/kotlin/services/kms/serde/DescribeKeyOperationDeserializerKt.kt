/*
 * Reads DescribeKey responses in CBOR. A failure body becomes a thrown KmsException, and a success
 * body fills a response builder. The error function parses the error document first, since its
 * code decides between four specific exception types and the generic one. The body function looks
 * for a single KeyMetadata struct and hands it to deserializeKeyMetadataDocument, skipping any
 * other key.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.DescribeKeyResponse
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

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeKeyResponse"))
    field(KEYMETADATA_DESCRIPTOR)
}

/**
 * Never returns. When the payload cannot be parsed as an rpcv2Cbor error, the thrown KmsException
 * carries the parse failure as its cause and null error details.
 */
internal fun throwDescribeKeyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = KmsException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, updatedCall.response, null)
        throw err
    }

    // Modeled error codes get their specific exception type
    when (errorDetails.code) {
        "DependencyTimeoutException" -> {
            // For example, the code DependencyTimeoutException is rebuilt by its own deserializer
            // from the copied call. It is then cast to KmsException so metadata can be attached.
            val err = DependencyTimeoutExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "InvalidArnException" -> {
            val err = InvalidArnExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "KMSInternalException" -> {
            val err = KmsInternalExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
        "NotFoundException" -> {
            val err = NotFoundExceptionDeserializer().deserialize(context, updatedCall, payload) as KmsException
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }

    // Reached for any code not matched above, including a missing one, and uses the server's
    // message.
    val err = KmsException(errorDetails.message)
    setAseErrorMetadata(err, response, errorDetails)
    throw err
}

internal fun deserializeDescribeKeyOperationBody(builder: DescribeKeyResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the map. Fields may come in any order, and an absent
            // KeyMetadata leaves the builder field unset.
            val field0 = findNextFieldIndex()
            when (field0) {
                KEYMETADATA_DESCRIPTOR.index -> builder.keyMetadata = deserializeKeyMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
