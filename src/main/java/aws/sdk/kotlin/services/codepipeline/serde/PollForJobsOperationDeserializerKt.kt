/*
 * Holds the PollForJobs helpers for both outcomes of a call. throwPollForJobsError reads the
 * rpcv2Cbor error envelope, picks an exception by its code, attaches error metadata and throws.
 * deserializePollForJobsOperationBody reads the success body's jobs list into the response builder
 * and decodes each element with deserializeJobDocument. Both work on the raw payload bytes that
 * the operation's deserializer class passes in.
 */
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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PollForJobsResponse"))
    field(JOBS_DESCRIPTOR)
}

/**
 * Returns Nothing because every path ends in a throw. The payload is attached to the response
 * again, so the copied call passed to the typed deserializers carries the body that was already
 * read.
 */
internal fun throwPollForJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the envelope itself cannot be parsed, a generic CodePipelineException wraps the cause.
    // Its metadata then comes from the response alone, with no parsed error.
    val serdeError = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Only the two listed codes map to typed exceptions. Any other code, such as
    // "PipelineVersionNotFoundException", falls back to a plain CodePipelineException that carries
    // the server's message.
    val error = when (serdeError.code) {
        "ActionTypeNotFoundException" -> ActionTypeNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(serdeError.message)
    }
    // The metadata combines the HTTP response with the parsed code and message, so the thrown
    // error exposes both.
    error.setAseErrorMetadata(response, serdeError)
    throw error
}

internal fun deserializePollForJobsOperationBody(builder: PollForJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JOBS_DESCRIPTOR.index -> builder.jobs = deserializer.deserializeList(JOBS_DESCRIPTOR) {
                    val jobs = mutableListOf<Job>()
                    while (hasNextElement()) {
                        // A null element in the jobs list is rejected rather than skipped, because
                        // the list holds only non-null Job values.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'jobs'.")
                        jobs.add(deserializeJobDocument(deserializer))
                    }
                    jobs
                }
                // The loop ends when the struct has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
