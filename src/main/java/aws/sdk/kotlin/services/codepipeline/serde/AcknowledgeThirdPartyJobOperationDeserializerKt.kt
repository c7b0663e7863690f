/*
 * Decodes the CBOR reply to AcknowledgeThirdPartyJob, in the same shape as the AcknowledgeJob
 * decoder but with its own descriptors. A success body fills the status field of the response
 * builder. An error body is parsed for its code, which picks one of four typed exceptions or a
 * generic CodePipelineException. throwAcknowledgeThirdPartyJobError is called by the operation
 * deserializer on a non-success status and always ends by throwing.
 */
@file:JvmName("AcknowledgeThirdPartyJobOperationDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.AcknowledgeThirdPartyJobResponse
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.JobStatus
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

// Field descriptors are initialised before the object descriptor that references them.
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("status"))

/**
 * Only status is listed, so findNextFieldIndex matches just that key, and every other key in the
 * body is treated as unknown.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("AcknowledgeThirdPartyJobResponse"))
    field(STATUS_DESCRIPTOR)
}

internal fun deserializeAcknowledgeThirdPartyJobOperationBody(builder: AcknowledgeThirdPartyJobResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map; skipValue
        // consumes unknown values so each pass moves forward.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwAcknowledgeThirdPartyJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Putting the payload back on a copied call gives each per-error deserializer the body bytes
    // that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A parse failure becomes a CodePipelineException that wraps the cause, with no error
        // details for the metadata.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }
    // Example: code "InvalidClientTokenException", which the AcknowledgeJob mapping lacks, goes to
    // InvalidClientTokenExceptionDeserializer, and any code not listed falls to the generic
    // exception.
    when (errorDetails.code) {
        "InvalidClientTokenException" -> {
            throw InvalidClientTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "InvalidNonceException" -> {
            throw InvalidNonceExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "ValidationException" -> {
            throw ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        "JobNotFoundException" -> {
            throw JobNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        }
        else -> throw CodePipelineException(errorDetails.message).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
}
