/*
 * Turns the StartImport reply from CloudTrail, encoded as CBOR in the RPC v2 style, into either a
 * populated StartImportResponse.Builder or a thrown CloudTrailException. The private field
 * descriptors and OBJ_DESCRIPTOR describe the reply's keys, and
 * deserializeStartImportOperationBody walks the CBOR map against them, writing each recognised key
 * onto the builder. throwStartImportError reads the error code from the same kind of payload and
 * picks a specific exception deserializer for it, falling back to a generic CloudTrailException.
 * Both functions take the body as an already-read ByteArray, so they never read the HTTP stream
 * themselves.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.ImportStatus
import aws.sdk.kotlin.services.cloudtrail.model.StartImportResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class StartImportOperationDeserializer : HttpDeserializer.NonStreaming<StartImportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartImportResponse {
        if (!call.response.status.isSuccess()) throwStartImportError(context, call, payload ?: ByteArray(0))
        val builder = StartImportResponse.Builder()
        if (payload != null) deserializeStartImportOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Each descriptor pairs a CBOR key name with its kind; the four Timestamp fields are all read as
 * epoch seconds further down, and the descriptors' index values are what findNextFieldIndex is
 * matched against.
 */
private val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTimestamp"))
private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Destinations"))
private val ENDEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndEventTime"))
private val IMPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImportId"))
private val IMPORTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImportSource"))
private val IMPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportStatus"))
private val STARTEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartEventTime"))
private val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("UpdatedTimestamp"))
/**
 * Collects the eight field descriptors under the StartImportResponse name so deserializeStruct can
 * map each incoming CBOR key to one of the indices handled in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StartImportResponse"))
    field(CREATEDTIMESTAMP_DESCRIPTOR)
    field(DESTINATIONS_DESCRIPTOR)
    field(ENDEVENTTIME_DESCRIPTOR)
    field(IMPORTID_DESCRIPTOR)
    field(IMPORTSOURCE_DESCRIPTOR)
    field(IMPORTSTATUS_DESCRIPTOR)
    field(STARTEVENTTIME_DESCRIPTOR)
    field(UPDATEDTIMESTAMP_DESCRIPTOR)
}

/**
 * Always throws, as its Nothing return type states; every path ends in a CloudTrailException or a
 * subclass carrying response metadata.
 */
internal fun throwStartImportError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The payload has already been read out of the response, so the response is rebuilt around
    // those bytes and the call copied with it, letting the per-error deserializers and
    // setAseErrorMetadata see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // if the error payload can't be parsed, keep the failure as the cause and attach the response details
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matches the error code exactly as a string; any code not listed, including a new one from
    // the service, becomes a plain CloudTrailException holding only the message.
    val ex = when (errorDetails.code) {
        "InsufficientEncryptionPolicyException" -> InsufficientEncryptionPolicyExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "EventDataStoreARNInvalidException" -> EventDataStoreArnInvalidExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "AccountHasOngoingImportException" -> AccountHasOngoingImportExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InactiveEventDataStoreException" -> InactiveEventDataStoreExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "ImportNotFoundException" -> ImportNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidEventDataStoreStatusException" -> InvalidEventDataStoreStatusExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidEventDataStoreCategoryException" -> InvalidEventDataStoreCategoryExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "OperationNotPermittedException" -> OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidImportSourceException" -> InvalidImportSourceExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "EventDataStoreNotFoundException" -> EventDataStoreNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        "UnsupportedOperationException" -> UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
        else -> CloudTrailException(errorDetails.message)
    }
    // Runs for both the specific and the fallback exceptions, so every thrown error carries the
    // response details and the parsed error code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Keys missing from the payload leave the matching builder properties untouched, so checking for
 * required values is left to whoever builds the response.
 */
internal fun deserializeStartImportOperationBody(builder: StartImportResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a descriptor index for known keys, null once the map is
        // exhausted, and another value for keys not in OBJ_DESCRIPTOR, which skipValue discards so
        // newer service fields don't break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESTINATIONS_DESCRIPTOR.index -> {
                    builder.destinations = buildList {
                        deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null entry inside Destinations is rejected rather than
                                // dropped, so the whole response fails instead of yielding a
                                // shorter list.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Destinations'.")
                                val col0 = deserializeString()
                                add(col0)
                            }
                        }
                    }
                }
                ENDEVENTTIME_DESCRIPTOR.index -> builder.endEventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IMPORTID_DESCRIPTOR.index -> builder.importId = deserializeString()
                IMPORTSOURCE_DESCRIPTOR.index -> builder.importSource = deserializeImportSourceDocument(deserializer)
                // The status arrives as a CBOR string and is mapped through ImportStatus.fromValue
                // rather than read as a number.
                IMPORTSTATUS_DESCRIPTOR.index -> builder.importStatus = ImportStatus.fromValue(deserializeString())
                STARTEVENTTIME_DESCRIPTOR.index -> builder.startEventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
