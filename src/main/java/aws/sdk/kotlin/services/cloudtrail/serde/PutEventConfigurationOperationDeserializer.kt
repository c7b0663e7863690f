/*
 * Turns the raw CBOR bytes of a PutEventConfiguration reply into either a thrown service exception
 * or a filled response builder. On failure, throwPutEventConfigurationError reads the error code
 * and picks a matching exception deserializer, falling back to a plain CloudTrailException. On
 * success, deserializePutEventConfigurationOperationBody walks the top-level map and writes each
 * known field into the builder. The private descriptors at the end each name a CBOR key, and
 * OBJ_DESCRIPTOR registers them so the body reader can match keys to field indices.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.AggregationConfiguration
import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.ContextKeySelector
import aws.sdk.kotlin.services.cloudtrail.model.MaxEventSize
import aws.sdk.kotlin.services.cloudtrail.model.PutEventConfigurationResponse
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

internal class PutEventConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutEventConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutEventConfigurationResponse {
        if (!call.response.status.isSuccess()) throwPutEventConfigurationError(context, call, payload ?: ByteArray(0))
        val builder = PutEventConfigurationResponse.Builder()
        if (payload != null) deserializePutEventConfigurationOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: every path ends in a throw. The payload is parsed twice, once for the error code
 * and once more by the chosen exception deserializer.
 */
internal fun throwPutEventConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The response is rebuilt around the same bytes and the call copied with it, so the exception
    // deserializers and the error metadata all see this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the bytes cannot be read as an rpcv2Cbor error, the parse failure becomes the cause of a
    // generic CloudTrailException, which still gets metadata from the wrapped response.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        e.setAseErrorMetadata(wrappedCall.response)
        throw e
    }

    // The code picks the exception type by exact string match; any code not listed falls to the
    // else branch and keeps only the parsed message.
    val e = when (errorDetails.code) {
		"InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InsufficientDependencyServiceAccessPermissionException" -> InsufficientDependencyServiceAccessPermissionExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidHomeRegionException" -> InvalidHomeRegionExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"TrailNotFoundException" -> TrailNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"EventDataStoreARNInvalidException" -> EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InactiveEventDataStoreException" -> InactiveEventDataStoreExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidTrailNameException" -> InvalidTrailNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"CloudTrailARNInvalidException" -> CloudTrailArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InsufficientIAMAccessPermissionException" -> InsufficientIamAccessPermissionExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidEventDataStoreStatusException" -> InvalidEventDataStoreStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidEventDataStoreCategoryException" -> InvalidEventDataStoreCategoryExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"NotOrganizationMasterAccountException" -> NotOrganizationMasterAccountExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"EventDataStoreNotFoundException" -> EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
		"UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CloudTrailException(errorDetails.message)
    }

    // Metadata is attached after the when, so every exception, the fallback included, carries the
    // parsed error details and the response.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * Fields absent from the payload are never assigned, so they keep whatever value the builder
 * already had.
 */
internal fun deserializePutEventConfigurationOperationBody(builder: PutEventConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    // findNextFieldIndex maps each key to a descriptor index and returns null when the map ends,
    // which breaks the labelled loop; keys with no descriptor are passed to skipValue, so extra
    // fields are ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is collected into a new list and assigned to the builder in one step.
                AGGREGATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.aggregationConfigurations = deserializer.deserializeList(AGGREGATIONCONFIGURATIONS_DESCRIPTOR) {
						val col = mutableListOf<AggregationConfiguration>()
						while (hasNextElement()) {
								// A null element fails the whole parse with
								// DeserializationException rather than being dropped from the
								// list.
								val el0 = if (nextHasValue()) {
										deserializeAggregationConfigurationDocument(deserializer)
								} else throw DeserializationException("Invalid server response, missing required field from 'AggregationConfigurations'.")
								col.add(el0)
						}
						col
                    }
                CONTEXTKEYSELECTORS_DESCRIPTOR.index -> builder.contextKeySelectors = deserializer.deserializeList(CONTEXTKEYSELECTORS_DESCRIPTOR) {
						val col = mutableListOf<ContextKeySelector>()
						while (hasNextElement()) {
								val el0 = if (nextHasValue()) {
										deserializeContextKeySelectorDocument(deserializer)
								} else throw DeserializationException("Invalid server response, missing required field from 'ContextKeySelectors'.")
								col.add(el0)
						}
						col
                    }
                EVENTDATASTOREARN_DESCRIPTOR.index -> builder.eventDataStoreArn = deserializeString()
                MAXEVENTSIZE_DESCRIPTOR.index -> builder.maxEventSize = MaxEventSize.fromValue(deserializeString())
                TRAILARN_DESCRIPTOR.index -> builder.trailArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Serial names must match the reply's keys as spelled, which is why TrailARN is capitalised
 * differently from EventDataStoreArn.
 */
private val AGGREGATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregationConfigurations"))
private val CONTEXTKEYSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ContextKeySelectors"))
private val EVENTDATASTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreArn"))
private val MAXEVENTSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaxEventSize"))
private val TRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailARN"))

/**
 * A descriptor left out of this object could never be matched, and its key would be skipped.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait( CborSerialName("PutEventConfigurationResponse"))
    field(AGGREGATIONCONFIGURATIONS_DESCRIPTOR)
    field(CONTEXTKEYSELECTORS_DESCRIPTOR)
    field(EVENTDATASTOREARN_DESCRIPTOR)
    field(MAXEVENTSIZE_DESCRIPTOR)
    field(TRAILARN_DESCRIPTOR)
}
