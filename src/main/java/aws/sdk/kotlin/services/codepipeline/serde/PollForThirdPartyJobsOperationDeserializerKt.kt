/*
 * Turns a PollForThirdPartyJobs CBOR reply into either a thrown exception or a filled response
 * builder. throwPollForThirdPartyJobsError decodes the rpcv2Cbor error body, picks a typed
 * exception by its error code and throws it with metadata attached.
 * deserializePollForThirdPartyJobsOperationBody walks the fields of a success body and fills
 * builder.jobs. The descriptors at the top name the wire fields that the body reader matches on.
 */
@file:JvmName("PollForThirdPartyJobsOperationDeserializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.PollForThirdPartyJobsResponse
import aws.sdk.kotlin.services.codepipeline.model.ThirdPartyJob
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
 * The jobs field is a CBOR list. Its position among the fields in OBJ_DESCRIPTOR is the index that
 * findNextFieldIndex returns when that key is read.
 */
private val JOBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("jobs"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PollForThirdPartyJobsResponse"))
    field(JOBS_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw, so callers can use this on the
 * failure branch without handling a return value.
 */
internal fun throwPollForThirdPartyJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that was already read, and the call is copied
    // with it, so the typed error deserializers below receive a call that carries the body bytes.
    val response = call.response.withPayload(payload)
    val updatedCall = call.copy(response = response)

    // A body that can't be read as an rpcv2Cbor error, for example one that is empty or malformed,
    // becomes a generic CodePipelineException that wraps the cause. Its metadata comes from the
    // response alone, since there are no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, updatedCall.response, null)
        }
    }

    // Known codes go to their own deserializers. Any other code falls back to a generic
    // CodePipelineException that carries only the server's message.
    val ex = when(errorDetails.code) {
        "ActionTypeNotFoundException" -> ActionTypeNotFoundExceptionDeserializer().deserialize(context, updatedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, updatedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    // Metadata comes from the response plus the parsed details and is set just before the throw.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializePollForThirdPartyJobsOperationBody(builder: PollForThirdPartyJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the map. Keys that
        // the descriptor doesn't know are skipped, so extra server fields don't stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                JOBS_DESCRIPTOR.index -> builder.jobs = deserializer.deserializeList(JOBS_DESCRIPTOR) {
                    val col0 = mutableListOf<ThirdPartyJob>()
                    while (hasNextElement()) {
                        // A list element with no value raises DeserializationException rather than
                        // being added, so builder.jobs never holds null entries.
                        val el0 = if (nextHasValue()) deserializeThirdPartyJobDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'jobs'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
