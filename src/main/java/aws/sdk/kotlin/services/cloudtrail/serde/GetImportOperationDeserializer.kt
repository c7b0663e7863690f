/*
 * Decodes the CBOR body of a successful GetImport reply into a GetImportResponse builder, and
 * turns a failed reply into a thrown exception. The success path walks the top-level struct field
 * by field and sends each known key to a setter on the builder. Nested ImportSource and
 * ImportStatistics values are handed to their own document deserializers, which read from the same
 * CborDeserializer. Because of that shared read position, each nested value must be fully consumed
 * before the loop asks for the next field. The error path reads the error code from the payload
 * first and only then chooses which exception type to build.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.CloudTrailException
import aws.sdk.kotlin.services.cloudtrail.model.GetImportResponse
import aws.sdk.kotlin.services.cloudtrail.model.ImportStatus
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

internal class GetImportOperationDeserializer : HttpDeserializer.NonStreaming<GetImportResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetImportResponse {
        if (!call.response.status.isSuccess()) throwGetImportError(context, call, payload ?: ByteArray(0))
        val builder = GetImportResponse.Builder()
        if (payload != null) deserializeGetImportOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val CREATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreatedTimestamp"))

private val DESTINATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Destinations"))

private val ENDEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("EndEventTime"))

private val IMPORTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ImportId"))

private val IMPORTSOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImportSource"))

private val IMPORTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ImportStatistics"))

private val IMPORTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, CborSerialName("ImportStatus"))

private val STARTEVENTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("StartEventTime"))

private val UPDATEDTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("UpdatedTimestamp"))

/**
 * Registering each field descriptor here is what gives it the index that findNextFieldIndex
 * reports. A descriptor left out of this list would never match its branch in the when below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetImportResponse"))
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

/**
 * Keys that are absent from the payload are never assigned, so the builder keeps whatever it
 * already held for them. Keys the descriptor does not know are consumed and dropped.
 */
internal fun deserializeGetImportOperationBody(builder: GetImportResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All four timestamps are decoded as epoch seconds. For example, 1700000000
                // becomes the Instant that lies that many seconds after 1970-01-01T00:00:00Z.
                CREATEDTIMESTAMP_DESCRIPTOR.index -> builder.createdTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The list is rebuilt in wire order. An empty CBOR array yields an empty list
                // rather than leaving the field unassigned.
                DESTINATIONS_DESCRIPTOR.index -> builder.destinations = deserializer.deserializeList(DESTINATIONS_DESCRIPTOR) {
                                val col0 = mutableListOf<kotlin.String>()
                                loop@while (hasNextElement()) {
                                    if (nextHasValue()) {
                                        val el0 = deserializeString()
                                        col0.add(el0)
                                    } else {
                                        // A null entry inside Destinations fails the whole
                                        // response rather than being skipped. No partial list is
                                        // ever stored on the builder.
                                        throw DeserializationException("Invalid server response, missing required field from 'Destinations'.")
                                    }
                                }
                                col0
                }
                ENDEVENTTIME_DESCRIPTOR.index -> builder.endEventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IMPORTID_DESCRIPTOR.index -> builder.importId = deserializeString()
                // The nested struct is decoded through the outer deserializer itself, so its read
                // position continues straight on from here.
                IMPORTSOURCE_DESCRIPTOR.index -> builder.importSource = deserializeImportSourceDocument(deserializer)
                IMPORTSTATISTICS_DESCRIPTOR.index -> builder.importStatistics = deserializeImportStatisticsDocument(deserializer)
                IMPORTSTATUS_DESCRIPTOR.index -> {
                    val s = deserializeString()
                    // The raw string is mapped through ImportStatus.fromValue, so any unmatched
                    // status is handled by that method's own rules.
                    builder.importStatus = ImportStatus.fromValue(s)
                }
                STARTEVENTTIME_DESCRIPTOR.index -> builder.startEventTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                UPDATEDTIMESTAMP_DESCRIPTOR.index -> builder.updatedTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the struct and stops the loop. Any other index not
                // matched above is skipped with skipValue, so a newly added server field does not
                // break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Never returns. Every path ends in a throw, and each thrown exception receives AWS error metadata
 * from setAseErrorMetadata before it leaves.
 */
internal fun throwGetImportError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The response is rebuilt around the already-read payload so that the per-error deserializers
    // below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body is not a parseable rpcv2Cbor error, a generic CloudTrailException is thrown
        // with the parse failure as its cause. No error details are attached, since none could be
        // read.
        throw CloudTrailException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    val errorCode = errorDetails.code
    when {
        // A missing code, or any code not listed here, falls through to the generic exception
        // below.
        errorCode == null -> { }
        errorCode == "ImportNotFoundException" -> throw ImportNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        errorCode == "OperationNotPermittedException" -> throw OperationNotPermittedExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        errorCode == "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        errorCode == "UnsupportedOperationException" -> throw UnsupportedOperationExceptionDeserializer().deserialize(context, wrappedCall, payload).also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }
    // The generic exception carries the server's message, and errorDetails still supplies its
    // metadata.
    throw CloudTrailException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}
