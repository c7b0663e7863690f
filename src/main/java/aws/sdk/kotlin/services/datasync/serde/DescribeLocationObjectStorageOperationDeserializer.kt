/*
 * Turns a DescribeLocationObjectStorage HTTP response encoded as RPCv2 CBOR into either a
 * DescribeLocationObjectStorageResponse or a thrown DataSyncException. The deserializer class
 * checks the status first. On success it hands the payload to the body function, which walks the
 * CBOR map using the shared top-level field descriptors. On failure it calls the error function,
 * which reads the error code from the same payload and picks a typed exception.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeLocationObjectStorageOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationObjectStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationObjectStorageResponse {
        // Non-success statuses throw before a builder is created, so the caller never gets a
        // partly filled response.
        if (!call.response.status.isSuccess()) throwDescribeLocationObjectStorageError(context, call, payload)
        val builder = DescribeLocationObjectStorageResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        payload?.let { deserializeDescribeLocationObjectStorageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared as Nothing because every path ends in a throw, so the caller in deserialize never
 * continues past it.
 */
internal fun throwDescribeLocationObjectStorageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response here, so the error deserializers and the error
    // metadata can still read the body bytes.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Only the two listed codes map to typed exceptions. Any other code, such as an unrecognized
    // one, becomes a plain DataSyncException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Each descriptor pairs a wire key with its CBOR kind. The body function's when matches on the
 * index each descriptor gets once it is registered in OBJ_DESCRIPTOR.
 */
private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("AgentArns"))
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))
private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationObjectStorageResponse"))
    field(AGENTARNS_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
}

internal fun deserializeDescribeLocationObjectStorageOperationBody(builder: DescribeLocationObjectStorageResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key that matches no descriptor has its value skipped, so extra fields in the
            // response do not stop parsing.
            when (findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index -> builder.agentArns = deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element inside AgentArns fails the whole response rather than
                        // being dropped from the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AgentArns'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // CreationTime arrives as a number of seconds since the epoch; for example, 90
                // means 90 seconds after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                // A null index means the map has no more keys, which is the loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
