package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.Job
import aws.sdk.kotlin.services.codepipeline.model.PollForJobsResponse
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

private val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("jobs"))

private val POLLFORJOBS_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PollForJobsResponse"))
    field(JOBS_DESCRIPTOR)
}

/**
 * Always throws, as the Nothing return type shows. Every path ends in a CodePipelineException or
 * one of its modeled subtypes.
 */
internal fun throwPollForJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Re-wraps the response with the already-read payload bytes, so the per-code deserializers and
    // the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic exception is thrown with the parse
    // failure as its cause and null error details.
    val errDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only these two codes map to modeled exceptions. Any other code, including an unknown one,
    // becomes a generic CodePipelineException carrying the server's message.
    val ex = when (errDetails.code) {
        "ActionTypeNotFoundException" -> ActionTypeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errDetails.message)
    }

    // Metadata is attached on every branch before throwing.
    ex.setAseErrorMetadata(wrappedResponse, errDetails)
    throw ex
}

internal fun deserializePollForJobsOperationBody(builder: PollForJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(POLLFORJOBS_OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If jobs is absent from the body, builder.jobs is never assigned.
                JOBS_DESCRIPTOR.index ->
                    builder.jobs = deserializer.deserializeList(JOBS_DESCRIPTOR) {
                        val col = mutableListOf<Job>()

                        while (hasNextElement()) {
                            // A null element makes the whole response fail instead of being
                            // dropped from the list.
                            val el = if (nextHasValue()) {
                                deserializeJobDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'jobs'.")
                            }

                            col.add(el)
                        }
                        col
                    }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
