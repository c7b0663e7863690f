/*
 * Turns a GetThirdPartyJobDetails response in the rpcv2Cbor protocol into either a thrown
 * exception or a filled response builder. For errors, the payload is first parsed for its error
 * code and message. The code then picks a typed exception deserializer, and every exception thrown
 * gets the response and error details attached as metadata. For success, the CBOR body is walked
 * field by field and only jobDetails is kept, with its nested content read by a separate document
 * deserializer.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.GetThirdPartyJobDetailsResponse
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

/**
 * This is the only known field of the response; its index is what findNextFieldIndex returns when
 * the body holds a jobDetails entry.
 */
private val JOBDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("jobDetails"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetThirdPartyJobDetailsResponse"))
    field(JOBDETAILS_DESCRIPTOR)
}

internal fun throwGetThirdPartyJobDetailsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val aseResponse = call.response.withPayload(payload)
    // The copied call carries the response with the already-read payload, and it is what each
    // typed deserializer below receives.
    val aseCall = call.copy(response = aseResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still ends in an exception, with the parse failure
        // as its cause and no error details in the metadata.
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .apply { setAseErrorMetadata(aseCall.response, null) }
    }

    // Four codes map to typed exceptions; for example, code JobNotFoundException goes to
    // JobNotFoundExceptionDeserializer. Any other code falls out of the when to the generic throw
    // below.
    when (errorDetails.code) {
        "InvalidJobException" -> {
            val deserializer = InvalidJobExceptionDeserializer()
            throw deserializer.deserialize(context, aseCall, payload)
                .apply { setAseErrorMetadata(aseResponse, errorDetails) }
        }
        "InvalidClientTokenException" -> {
            val deserializer = InvalidClientTokenExceptionDeserializer()
            throw deserializer.deserialize(context, aseCall, payload)
                .apply { setAseErrorMetadata(aseResponse, errorDetails) }
        }
        "ValidationException" -> {
            val deserializer = ValidationExceptionDeserializer()
            throw deserializer.deserialize(context, aseCall, payload)
                .apply { setAseErrorMetadata(aseResponse, errorDetails) }
        }
        "JobNotFoundException" -> {
            val deserializer = JobNotFoundExceptionDeserializer()
            throw deserializer.deserialize(context, aseCall, payload)
                .apply { setAseErrorMetadata(aseResponse, errorDetails) }
        }
    }

    // Codes that are not recognised still produce an exception that keeps the server's message.
    throw CodePipelineException(errorDetails.message)
        .apply { setAseErrorMetadata(aseResponse, errorDetails) }
}

internal fun deserializeGetThirdPartyJobDetailsOperationBody(builder: GetThirdPartyJobDetailsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads entries until findNextFieldIndex returns null at the end of the map; unknown keys
        // are skipped instead of failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBDETAILS_DESCRIPTOR.index -> builder.jobDetails = deserializeThirdPartyJobDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
