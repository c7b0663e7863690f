/*
 * Turns a ListTopicsDetectionJobs reply into either a thrown exception or a filled response
 * builder. The error path decodes the rpcv2Cbor error payload, picks an exception deserializer by
 * error code and attaches error metadata. The success path walks the CBOR map and fills NextToken
 * and the job properties list. OBJ_DESCRIPTOR and the when branches share the same field
 * descriptors, so the index from findNextFieldIndex matches one of them.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.ListTopicsDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.TopicsDetectionJobProperties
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val TOPICSDETECTIONJOBPROPERTIESLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("TopicsDetectionJobPropertiesList"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListTopicsDetectionJobsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(TOPICSDETECTIONJOBPROPERTIESLIST_DESCRIPTOR)
}

/**
 * Never returns, because every path ends in a throw. If the payload can't be read as an rpcv2Cbor
 * error, a generic ComprehendException wrapping the parse failure is thrown with metadata but no
 * error details.
 */
internal fun throwListTopicsDetectionJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call so that each per-code deserializer below reads the
    // same bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // The error code chooses the concrete exception. An unrecognized code, such as
    // "ThrottlingException", falls to else and yields a plain ComprehendException carrying the
    // server's message. Every branch stamps the same response and error details on its result.
    throw when (errorDetails.code) {
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException
            ex.setAseErrorMetadata(response, errorDetails)
            ex
        }
        "InvalidFilterException" -> {
            val ex = InvalidFilterExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException
            ex.setAseErrorMetadata(response, errorDetails)
            ex
        }
        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException
            ex.setAseErrorMetadata(response, errorDetails)
            ex
        }
        "TooManyRequestsException" -> {
            val ex = TooManyRequestsExceptionDeserializer().deserialize(context, wrappedCall, payload) as ComprehendException
            ex.setAseErrorMetadata(response, errorDetails)
            ex
        }
        else -> {
            val ex = ComprehendException(errorDetails.message)
            ex.setAseErrorMetadata(response, errorDetails)
            ex
        }
    }
}

/**
 * Fills only the fields present in the payload. Fields absent from the CBOR map leave the
 * builder's values untouched, and unknown keys are skipped.
 */
internal fun deserializeListTopicsDetectionJobsOperationBody(builder: ListTopicsDetectionJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is rebuilt from scratch and replaces any earlier value on the builder.
                TOPICSDETECTIONJOBPROPERTIESLIST_DESCRIPTOR.index -> builder.topicsDetectionJobPropertiesList = deserializer.deserializeList(TOPICSDETECTIONJOBPROPERTIESLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<TopicsDetectionJobProperties>()
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException instead of
                        // being stored, so the list holds only decoded job properties.
                        val el0 = if (nextHasValue()) deserializeTopicsDetectionJobPropertiesDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'TopicsDetectionJobPropertiesList'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null index marks the end of the map and ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
