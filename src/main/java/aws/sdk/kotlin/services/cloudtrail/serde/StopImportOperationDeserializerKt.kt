/*
 * Turns a StopImport response under the RPC v2 CBOR protocol into either a thrown
 * CloudTrailException or a filled StopImportResponse.Builder. throwStopImportError reads the error
 * code from the payload, passes the payload to the matching modeled exception's deserializer, and
 * falls back to a generic exception for other codes; every thrown error gets service metadata from
 * the response. deserializeStopImportOperationBody walks the CBOR map with the descriptors below,
 * assigning each known key to the builder. The nested ImportSource and ImportStatistics structures
 * are decoded by their own functions on the same deserializer.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.ImportStatus
import aws.sdk.kotlin.services.cloudtrail.model.StopImportResponse
import aws.smithy.kotlin.runtime.InternalApi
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

@OptIn(InternalApi::class)
internal fun throwStopImportError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload, so the response is rebuilt around those bytes
    // and the exception deserializers below work on a call whose body can still be read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload is not a readable RPC v2 CBOR error, the parse failure is kept as the cause
    // and metadata is set with no error details, since no code or message could be read.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val err = CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each listed code is decoded into its modeled exception from the same payload; any other
    // code, including a null one, falls through to the generic exception below.
    when (errorDetails.code) {
        "ImportNotFoundException" -> {
            val err= ImportNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "OperationNotPermittedException" -> {
            val err= OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidParameterException" -> {
            val err= InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "UnsupportedOperationException" -> {
            val err= UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload) as CloudTrailException
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // For unmodeled codes only the parsed message goes into the exception, while
    // setAseErrorMetadata still attaches the code and request details.
    val err = CloudTrailException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Each descriptor pairs a CBOR key with its kind; the when in deserializeStopImportOperationBody
 * matches on the indexes these receive when registered in OBJ_DESCRIPTOR.
 */
private val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTimestamp"))
private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Destinations"))
private val ENDEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndEventTime"))
private val IMPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImportId"))
private val IMPORTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImportSource"))
private val IMPORTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImportStatistics"))
private val IMPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportStatus"))
private val STARTEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartEventTime"))
private val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("UpdatedTimestamp"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("StopImportResponse"))
    field(CREATEDTIMESTAMP_DESCRIPTOR)
    field(DESTINATIONS_DESCRIPTOR)
    field(ENDEVENTTIME_DESCRIPTOR)
    field(IMPORTID_DESCRIPTOR)
    field(IMPORTSOURCE_DESCRIPTOR)
    field(IMPORTSTATISTICS_DESCRIPTOR)
    field(IMPORTSTATUS_DESCRIPTOR)
    field(STARTEVENTTIME_DESCRIPTOR)
    field(UPDATEDTIMESTAMP_DESCRIPTOR)
}

@OptIn(InternalApi::class)
internal fun deserializeStopImportOperationBody(builder: StopImportResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the next key's descriptor index, or null at the end of the map,
        // which is the only way out of this loop.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Timestamps arrive as epoch seconds, so a value of 1.5 becomes an instant 1.5
                // seconds after the Unix epoch.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // An empty CBOR array yields an empty list, while a null element fails the whole
                // response instead of being dropped.
                DESTINATIONS_DESCRIPTOR.index -> builder.destinations = deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        val el0 = if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Destinations'.") else deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                ENDEVENTTIME_DESCRIPTOR.index -> builder.endEventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IMPORTID_DESCRIPTOR.index -> builder.importId = deserializeString()
                IMPORTSOURCE_DESCRIPTOR.index -> builder.importSource = deserializeImportSourceDocument(deserializer)
                IMPORTSTATISTICS_DESCRIPTOR.index -> builder.importStatistics = deserializeImportStatisticsDocument(deserializer)
                IMPORTSTATUS_DESCRIPTOR.index -> builder.importStatus = deserializeString().let { ImportStatus.fromValue(it) }
                STARTEVENTTIME_DESCRIPTOR.index -> builder.startEventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Keys with no descriptor here reach the else branch and are skipped, so extra
                // fields in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
