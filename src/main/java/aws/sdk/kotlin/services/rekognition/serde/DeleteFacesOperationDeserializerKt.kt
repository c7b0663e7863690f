/*
 * Decodes DeleteFaces results and errors from rpcv2Cbor payloads. The two list descriptors,
 * grouped in OBJ_DESCRIPTOR, drive deserializeDeleteFacesOperationBody, which fills a
 * DeleteFacesResponse.Builder field by field. throwDeleteFacesError reads the error code from the
 * same raw payload and hands off to a per-error deserializer, and every path through it ends by
 * throwing.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DeleteFacesResponse
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.sdk.kotlin.services.rekognition.model.UnsuccessfulFaceDeletion
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

private val DELETEDFACES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DeletedFaces"))

private val UNSUCCESSFULFACEDELETIONS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("UnsuccessfulFaceDeletions"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteFacesResponse"))
    field(DELETEDFACES_DESCRIPTOR)
    field(UNSUCCESSFULFACEDELETIONS_DESCRIPTOR)
}

internal fun throwDeleteFacesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the bytes that were already read attached, so the per-error
    // deserializers, which receive errorCall, can read the same payload again.
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }

    // The error code string picks the matching exception deserializer. An unrecognised code falls
    // back to a plain RekognitionException that holds only the server's message.
    throw when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" ->
            ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also {
        // Metadata comes from the original response plus the parsed details, whichever branch
        // built the exception.
        setAseErrorMetadata(it, response, errorDetails)
    }
}

/**
 * Fields are read in whatever order they arrive. findNextFieldIndex returns null at the end of the
 * map, which breaks the loop, and unknown keys are skipped so that extra server fields do not fail
 * the parse.
 */
internal fun deserializeDeleteFacesOperationBody(builder: DeleteFacesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every DeletedFaces element must be a non-null string. A null entry aborts the
                // whole response with a DeserializationException instead of being dropped. If the
                // key appears twice, the later list replaces the earlier one because the builder
                // field is assigned, not appended to.
                DELETEDFACES_DESCRIPTOR.index -> builder.deletedFaces =
                    deserializer.deserializeList(DELETEDFACES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'DeletedFaces'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // The same non-null rule applies here. Each entry is decoded as a nested structure
                // by deserializeUnsuccessfulFaceDeletionDocument, which reads from the same
                // deserializer at its current position.
                UNSUCCESSFULFACEDELETIONS_DESCRIPTOR.index -> builder.unsuccessfulFaceDeletions =
                    deserializer.deserializeList(UNSUCCESSFULFACEDELETIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<UnsuccessfulFaceDeletion>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'UnsuccessfulFaceDeletions'.")
                            }
                            col0.add(deserializeUnsuccessfulFaceDeletionDocument(deserializer))
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
