/*
 * Decodes ListPiiEntitiesDetectionJobs replies encoded as CBOR.
 * throwListPiiEntitiesDetectionJobsError parses a failed reply's error code and throws the
 * matching modeled exception, or a generic ComprehendException, with service metadata attached.
 * deserializeListPiiEntitiesDetectionJobsOperationBody reads a successful reply's map into the
 * response builder. Both rely on the descriptors declared here, whose indexes identify which key
 * was just read.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.ListPiiEntitiesDetectionJobsResponse
import aws.sdk.kotlin.services.comprehend.model.PiiEntitiesDetectionJobProperties
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val PIIENTITIESDETECTIONJOBPROPERTIESLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("PiiEntitiesDetectionJobPropertiesList"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListPiiEntitiesDetectionJobsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(PIIENTITIESDETECTIONJOBPROPERTIESLIST_DESCRIPTOR)
}

internal fun throwListPiiEntitiesDetectionJobsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuilds the call with the payload attached to its response, so the exception deserializers
    // and the metadata below read the same bytes that were parsed for the error code.
    val call = call.copy(response = call.response.withPayload(payload))

    val parsedErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an rpcv2Cbor error still surfaces as a
        // ComprehendException. It keeps the parse failure as its cause and records response
        // metadata with no error details.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }

    val errorDetails = parsedErrorDetails as AwsErrorDetails

    // Unknown or missing error codes fall back to the generic service exception
    val wrappedException = when (parsedErrorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, call, payload)
        "InvalidFilterException" -> InvalidFilterExceptionDeserializer().deserialize(context, call, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, call, payload)
        "TooManyRequestsException" -> TooManyRequestsExceptionDeserializer().deserialize(context, call, payload)
        else -> ComprehendException(parsedErrorDetails.message)
    }

    // Response metadata and the parsed error details go onto whichever exception was chosen,
    // modeled or generic, before it is thrown.
    setAseErrorMetadata(wrappedException, call.response, errorDetails)
    throw wrappedException
}
internal fun deserializeListPiiEntitiesDetectionJobsOperationBody(builder: ListPiiEntitiesDetectionJobsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next known key's descriptor, or null at the
        // end of the map. Keys with no descriptor are skipped, so extra fields in a reply do not
        // stop decoding.
        while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                PIIENTITIESDETECTIONJOBPROPERTIESLIST_DESCRIPTOR.index -> builder.piiEntitiesDetectionJobPropertiesList = deserializer.deserializeList(PIIENTITIESDETECTIONJOBPROPERTIESLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PiiEntitiesDetectionJobProperties>()
                    while (hasNextElement()) {
                        // A null entry anywhere in the list fails the whole response, while a list
                        // of three valid job entries yields a three-element list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PiiEntitiesDetectionJobPropertiesList'.")
                        col0.add(deserializePiiEntitiesDetectionJobPropertiesDocument(deserializer))
                    }
                    col0
                }

                null -> break
                else -> skipValue()
            }
        }
    }
}
