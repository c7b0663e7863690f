/*
 * Decodes the CBOR reply of the GetEventConfiguration call, either into a response builder on
 * success or into a thrown exception on failure. The field descriptors are registered on one
 * object descriptor, and the body reader matches each incoming key against their indices to fill
 * the builder. The error path first reads only the error code and message from the payload, then
 * hands the same payload to the deserializer chosen by that code, and attaches error metadata
 * before throwing. Neither function keeps state between calls.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.GetEventConfigurationResponse
import aws.sdk.kotlin.services.cloudtrail.model.MaxEventSize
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

private val AGGREGATIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AggregationConfigurations"))

private val CONTEXTKEYSELECTORS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ContextKeySelectors"))

private val EVENTDATASTOREARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventDataStoreArn"))

private val MAXEVENTSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("MaxEventSize"))

private val TRAILARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TrailARN"))

/**
 * Every field the body reader matches must be registered here, because the index compared in the
 * loop below comes from this descriptor.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("GetEventConfigurationResponse"))
        field(AGGREGATIONCONFIGURATIONS_DESCRIPTOR)
        field(CONTEXTKEYSELECTORS_DESCRIPTOR)
        field(EVENTDATASTOREARN_DESCRIPTOR)
        field(MAXEVENTSIZE_DESCRIPTOR)
        field(TRAILARN_DESCRIPTOR)
    }

/**
 * Declared as returning Nothing, so every path ends in a throw: either a parse failure or the
 * exception mapped from the error code.
 */
internal fun throwGetEventConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray,
): Nothing {
    // The payload has already been read, so it is reattached to the response, and the copied call
    // carries it to each error deserializer and to the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the payload cannot be read as an rpcv2Cbor error, a generic CloudTrailException
        // wrapping the cause is thrown, with response metadata but null error details.
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are matched as exact strings, and any code not listed falls to the last branch, giving
    // a plain CloudTrailException that carries the server's message.
    val ex =
        when (errorDetails.code) {
            "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "NoManagementAccountSLRExistsException" -> NoManagementAccountSlrExistsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "TrailNotFoundException" -> TrailNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "EventDataStoreARNInvalidException" -> EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidTrailNameException" -> InvalidTrailNameExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "CloudTrailARNInvalidException" -> CloudTrailArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidEventDataStoreStatusException" -> InvalidEventDataStoreStatusExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidEventDataStoreCategoryException" -> InvalidEventDataStoreCategoryExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "EventDataStoreNotFoundException" -> EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> CloudTrailException(errorDetails.message)
        }
    // Metadata is attached after construction, so every branch, including the fallback, carries
    // the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only fields present in the payload are set on the builder; absent ones keep whatever value the
 * builder already had.
 */
internal fun deserializeGetEventConfigurationOperationBody(builder: GetEventConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys one at a time until findNextFieldIndex reports the end of the map with null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A list found here replaces any earlier value, and a single null element aborts
                // the whole read with DeserializationException instead of being dropped.
                AGGREGATIONCONFIGURATIONS_DESCRIPTOR.index -> builder.aggregationConfigurations = buildList {
                    deserializer.deserializeList(AGGREGATIONCONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                        // A false result means the next element is an explicit CBOR null.
                        if (nextHasValue()) {
                                val col0 = deserializeAggregationConfigurationDocument(deserializer)
                                add(col0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'AggregationConfigurations'.")
                            }
                        }
                    }
                }
                // Same rule as the aggregation list: elements are read in order, and a null
                // element fails the read.
                CONTEXTKEYSELECTORS_DESCRIPTOR.index -> builder.contextKeySelectors = buildList {
                    deserializer.deserializeList(CONTEXTKEYSELECTORS_DESCRIPTOR) {
                        while (hasNextElement()) {
                        if (nextHasValue()) {
                                val col0 = deserializeContextKeySelectorDocument(deserializer)
                                add(col0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ContextKeySelectors'.")
                            }
                        }
                    }
                }
                EVENTDATASTOREARN_DESCRIPTOR.index -> builder.eventDataStoreArn = deserializeString()
                // The wire value is read as a string and converted through MaxEventSize.fromValue.
                MAXEVENTSIZE_DESCRIPTOR.index -> builder.maxEventSize = MaxEventSize.fromValue(deserializeString())
                TRAILARN_DESCRIPTOR.index -> builder.trailArn = deserializeString()
                // The end of the map stops the loop, while keys with no matching descriptor are
                // skipped by the next branch, so extra fields in the reply do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
