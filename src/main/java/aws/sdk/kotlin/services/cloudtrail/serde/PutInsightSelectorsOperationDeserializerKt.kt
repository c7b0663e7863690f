/*
 * Turns a PutInsightSelectors CBOR response into either a thrown CloudTrailException or values on
 * a response builder. throwPutInsightSelectorsError reads the error code from the payload, chooses
 * the matching typed exception deserializer, attaches error metadata and always throws.
 * deserializePutInsightSelectorsOperationBody walks the success map and copies each known key onto
 * the builder. Both work on a payload already read fully into a byte array, and the descriptors at
 * the top list the keys the success path recognizes.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.InsightSelector
import aws.sdk.kotlin.services.cloudtrail.model.PutInsightSelectorsResponse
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

private val EVENTDATASTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreArn"))

private val INSIGHTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("InsightSelectors"))

private val INSIGHTSDESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("InsightsDestination"))

private val TRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailARN"))

/**
 * findNextFieldIndex compares each incoming key with these fields and returns the index of the
 * descriptor that matches.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutInsightSelectorsResponse"))
    field(EVENTDATASTOREARN_DESCRIPTOR)
    field(INSIGHTSELECTORS_DESCRIPTOR)
    field(INSIGHTSDESTINATION_DESCRIPTOR)
    field(TRAILARN_DESCRIPTOR)
}

internal fun throwPutInsightSelectorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // Wraps the response around the already-read payload, so the typed deserializers and the error
    // metadata see the same bytes that are parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrapped = call.copy(response = wrappedResponse)

    // If the payload is not a valid error body, a plain CloudTrailException is thrown with the
    // parse failure as its cause, and its metadata is set with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrapped.response, null)
        }
    }

    // The code must match exactly. For example, "TrailNotFoundException" goes to
    // TrailNotFoundExceptionDeserializer, while "NoManagementAccountSLRExistsException" keeps the
    // server's casing even though its deserializer class is spelled differently. Any unknown code
    // falls back to a base exception that carries the server's message. Each result is cast so
    // every branch yields one type; a result of any other type would raise ClassCastException.
    val ex: CloudTrailException = when (errorDetails.code) {
        "InsufficientEncryptionPolicyException" -> InsufficientEncryptionPolicyExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InsufficientS3BucketPolicyException" -> InsufficientS3BucketPolicyExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidHomeRegionException" -> InvalidHomeRegionExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "TrailNotFoundException" -> TrailNotFoundExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidTrailNameException" -> InvalidTrailNameExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "CloudTrailARNInvalidException" -> CloudTrailArnInvalidExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "KmsException" -> KmsExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "S3BucketDoesNotExistException" -> S3BucketDoesNotExistExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidInsightSelectorsException" -> InvalidInsightSelectorsExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "NotOrganizationMasterAccountException" -> NotOrganizationMasterAccountExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrapped, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so typed and fallback exceptions carry
    // the same response details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Mutates the builder in place. Keys missing from the payload leave the matching builder
 * properties at their previous values.
 */
internal fun deserializePutInsightSelectorsOperationBody(builder: PutInsightSelectorsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the map. Unrecognized
        // keys are skipped, so extra fields from the server do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Plain assignment means a duplicated key leaves the last value read.
                EVENTDATASTOREARN_DESCRIPTOR.index -> builder.eventDataStoreArn = deserializeString()
                INSIGHTSELECTORS_DESCRIPTOR.index -> builder.insightSelectors = deserializer.deserializeList(INSIGHTSELECTORS_DESCRIPTOR) {
                    val col0 = mutableListOf<InsightSelector>()
                    while (hasNextElement()) {
                        // A null entry in the array fails the whole response instead of being
                        // dropped.
                        val el0 = if (nextHasValue()) { deserializeInsightSelectorDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'InsightSelectors'.")
                        col0.add(el0)
                    }
                    // For example, an array of two selector maps gives a two-element list, and an
                    // empty array gives an empty list rather than null.
                    col0
                }
                INSIGHTSDESTINATION_DESCRIPTOR.index -> builder.insightsDestination = deserializeString()
                TRAILARN_DESCRIPTOR.index -> builder.trailArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
