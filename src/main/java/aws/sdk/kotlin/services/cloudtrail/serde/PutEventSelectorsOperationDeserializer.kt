/*
 * Turns a PutEventSelectors response payload into either a thrown exception or fields on a
 * response builder. throwPutEventSelectorsError decodes the rpcv2Cbor error envelope, picks a
 * per-code exception deserializer, attaches error metadata and throws.
 * deserializePutEventSelectorsOperationBody walks the CBOR map with the descriptors below and
 * fills PutEventSelectorsResponse.Builder. Both functions work from the raw payload already held
 * as a ByteArray.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AdvancedEventSelector
import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.EventSelector
import aws.sdk.kotlin.services.cloudtrail.model.PutEventSelectorsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class PutEventSelectorsOperationDeserializer : HttpDeserializer.NonStreaming<PutEventSelectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEventSelectorsResponse {
        if (!call.response.status.isSuccess()) throwPutEventSelectorsError(context, call, payload ?: ByteArray(0))
        val builder = PutEventSelectorsResponse.Builder()
        if (payload != null) deserializePutEventSelectorsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val ADVANCEDEVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AdvancedEventSelectors"))
private val EVENTSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("EventSelectors"))
private val TRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailARN"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PutEventSelectorsResponse"))
    field(ADVANCEDEVENTSELECTORS_DESCRIPTOR)
    field(EVENTSELECTORS_DESCRIPTOR)
    field(TRAILARN_DESCRIPTOR)
}

/**
 * Declared to return Nothing, so every path ends in a throw; callers can use it as a terminal
 * branch.
 */
internal fun throwPutEventSelectorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The call is rebuilt around the in-memory payload, so the per-code deserializers and the
    // metadata step all see the same response bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be decoded, a generic CloudTrailException is thrown with
    // the parse failure as its cause. Its metadata is set with null error details because no code
    // or message was recovered.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings. For example, "TrailNotFoundException" selects
    // TrailNotFoundExceptionDeserializer, and "NoManagementAccountSLRExistsException" maps to the
    // class spelled with "Slr". Any code not listed falls through to a plain CloudTrailException
    // that carries the server's message.
    val exception = when (errorDetails.code) {
        "InvalidEventSelectorsException" -> InvalidEventSelectorsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientDependencyServiceAccessPermissionException" -> InsufficientDependencyServiceAccessPermissionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidHomeRegionException" -> InvalidHomeRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "TrailNotFoundException" -> TrailNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidTrailNameException" -> InvalidTrailNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CloudTrailARNInvalidException" -> CloudTrailArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NotOrganizationMasterAccountException" -> NotOrganizationMasterAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudTrailException(errorDetails.message)
    }
    // Metadata is attached after the when, so known and unknown codes both get the response and
    // error details before the throw.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fields absent from the map leave the builder untouched. The loop runs until findNextFieldIndex
 * reports the end of the struct.
 */
internal fun deserializePutEventSelectorsOperationBody(builder: PutEventSelectorsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A null element anywhere in the list fails the whole response with
                // DeserializationException rather than being skipped. For example, in a three-item
                // list whose second item is null, nothing is assigned to the builder.
                ADVANCEDEVENTSELECTORS_DESCRIPTOR.index -> builder.advancedEventSelectors = deserializer.deserializeList(ADVANCEDEVENTSELECTORS_DESCRIPTOR) { 
                    val col0 = mutableListOf<AdvancedEventSelector>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                        deserializeAdvancedEventSelectorDocument(deserializer)
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'AdvancedEventSelectors'.")
                    }
                        col0.add(el0)
                    }
                    col0
                }
                EVENTSELECTORS_DESCRIPTOR.index -> builder.eventSelectors = deserializer.deserializeList(EVENTSELECTORS_DESCRIPTOR) { 
                    val col0 = mutableListOf<EventSelector>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                        deserializeEventSelectorDocument(deserializer)
                    } else {
                        throw DeserializationException("Invalid server response, missing required field from 'EventSelectors'.")
                    }
                        col0.add(el0)
                    }
                    col0
                }
                TRAILARN_DESCRIPTOR.index -> builder.trailArn = deserializeString()
                // A null index means the map has no more entries, so the labeled loop exits. Keys
                // that match no descriptor are consumed by skipValue, so extra fields from the
                // server do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
