/*
 * Decodes the rpcv2Cbor reply of ListProjectPolicies. throwListProjectPoliciesError parses the
 * CBOR error envelope, picks a typed exception by its code and throws it with AWS error metadata.
 * deserializeListProjectPoliciesOperationBody walks the success map into a response builder, using
 * the private descriptors to recognise the NextToken and ProjectPolicies keys.
 * ListProjectPoliciesOperationDeserializer chooses which of the two runs based on the HTTP status.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.ListProjectPoliciesResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Each element of this list is decoded as a CBOR map by deserializeProjectPolicyDocument.
 */
private val PROJECTPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ProjectPolicies"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListProjectPoliciesResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PROJECTPOLICIES_DESCRIPTOR)
}

/**
 * Declared Nothing because every path throws, so control never returns to the caller.
 */
internal fun throwListProjectPoliciesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val httpResponse = call.response.withPayload(payload)
    // The later steps use this copy so that each per-code deserializer sees a response built over
    // the same payload bytes.
    val call = call.copy(response = httpResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (err: Exception) {
        val ex = RekognitionException("Failed to parse response as 'rpcv2Cbor' error", err)
        // Parsing failed, so there are no error details to attach; the wrapper keeps the original
        // exception as its cause.
        setAseErrorMetadata(ex, call.response, null)
        throw ex
    }

    // Unlike the media-analysis error path, ResourceNotFoundException is mapped here. Any other
    // unlisted code becomes a generic RekognitionException that carries only the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, call, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, call, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, call, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, call, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, call, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, call, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, call, payload)
        else -> RekognitionException(errorDetails.message)
    }
    // Metadata is attached from the parsed details whichever branch built the exception, including
    // the fallback.
    setAseErrorMetadata(ex, httpResponse, errorDetails)
    throw ex
}

internal fun deserializeListProjectPoliciesOperationBody(builder: ListProjectPoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order they arrive. A null from findNextFieldIndex marks the
        // end of the map, and unrecognised keys are skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                PROJECTPOLICIES_DESCRIPTOR.index -> builder.projectPolicies = buildList {
                    deserializer.deserializeList(PROJECTPOLICIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Any null entry in ProjectPolicies stops decoding with a
                            // DeserializationException, while an empty list decodes to an empty
                            // projectPolicies.
                            nextHasValue() || throw DeserializationException("Invalid server response, missing required field from 'ProjectPolicies'.")
                            add(deserializeProjectPolicyDocument(deserializer))
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
