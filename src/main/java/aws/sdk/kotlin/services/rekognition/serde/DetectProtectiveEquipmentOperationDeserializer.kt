/*
 * Turns an HTTP reply to DetectProtectiveEquipment into either a DetectProtectiveEquipmentResponse
 * or a thrown exception. The deserializer class checks the status first and sends failures to
 * throwDetectProtectiveEquipmentError. Otherwise it passes the payload to the body reader, which
 * walks the CBOR map into the builder; the class then finishes and builds it. Nested Persons and
 * Summary values are read by per-type readers that use the same deserializer. The error thrower
 * reattaches the payload, parses the error code and dispatches to a typed exception deserializer.
 */
package aws.sdk.kotlin.services.rekognition.serde

import aws.sdk.kotlin.services.rekognition.model.DetectProtectiveEquipmentResponse
import aws.sdk.kotlin.services.rekognition.model.ProtectiveEquipmentPerson
import aws.sdk.kotlin.services.rekognition.model.RekognitionException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class DetectProtectiveEquipmentOperationDeserializer : HttpDeserializer.NonStreaming<DetectProtectiveEquipmentResponse> {
    /**
     * Order matters: the status check comes before any body parsing, so an error body is never
     * read as a success map.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DetectProtectiveEquipmentResponse {
        // throwDetectProtectiveEquipmentError returns Nothing, so on a non-success status control
        // never reaches the builder.
        if (!call.response.status.isSuccess()) throwDetectProtectiveEquipmentError(context, call, payload)
        val builder = DetectProtectiveEquipmentResponse.Builder()
        // A null payload skips parsing but still yields a response, with every field left at the
        // builder's starting value.
        if (payload != null) deserializeDetectProtectiveEquipmentOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val PERSONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Persons"))
private val PROTECTIVEEQUIPMENTMODELVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ProtectiveEquipmentModelVersion"))
private val SUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Summary"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DetectProtectiveEquipmentResponse"))
    field(PERSONS_DESCRIPTOR)
    field(PROTECTIVEEQUIPMENTMODELVERSION_DESCRIPTOR)
    field(SUMMARY_DESCRIPTOR)
}

internal fun deserializeDetectProtectiveEquipmentOperationBody(builder: DetectProtectiveEquipmentResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Every element must be a non-null map, and one null aborts parsing with a
                // DeserializationException. An empty array gives an empty list.
                PERSONS_DESCRIPTOR.index -> builder.persons = deserializer.deserializeList(PERSONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ProtectiveEquipmentPerson>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Persons'.")
                        col0.add(deserializeProtectiveEquipmentPersonDocument(deserializer))
                    }
                    col0
                }
                PROTECTIVEEQUIPMENTMODELVERSION_DESCRIPTOR.index -> builder.protectiveEquipmentModelVersion = deserializeString()
                SUMMARY_DESCRIPTOR.index -> builder.summary = deserializeProtectiveEquipmentSummaryDocument(deserializer)
                // The end of the map stops the loop, and any key outside the three descriptors is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Always throws. The payload is reattached to the response so the selected exception deserializer
 * can read the body. The same rebuilt response is the one whose metadata is stamped on the
 * exception.
 */
internal fun throwDetectProtectiveEquipmentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // A payload that is not a readable rpcv2Cbor error becomes a RekognitionException wrapping the
    // cause, with metadata but null details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw RekognitionException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // Each code maps to one exception deserializer; for example, the code ThrottlingException is
    // read by ThrottlingExceptionDeserializer. An unlisted code falls to a RekognitionException
    // carrying the parsed message. The also block attaches metadata before the throw.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorCall, payload)
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, errorCall, payload)
        "InvalidImageFormatException" -> InvalidImageFormatExceptionDeserializer().deserialize(context, errorCall, payload)
        "ImageTooLargeException" -> ImageTooLargeExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidS3ObjectException" -> InvalidS3ObjectExceptionDeserializer().deserialize(context, errorCall, payload)
        "ProvisionedThroughputExceededException" -> ProvisionedThroughputExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> RekognitionException(errorDetails.message)
    }.also { setAseErrorMetadata(it, response, errorDetails) }
}
