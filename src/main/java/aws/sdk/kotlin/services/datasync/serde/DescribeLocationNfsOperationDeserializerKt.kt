/*
 * Decodes DescribeLocationNfs responses encoded as RPCv2 CBOR, for both failures and successful
 * bodies. The error path parses the error code and message from the payload. It picks a modeled
 * exception by code or falls back to DataSyncException, attaches error metadata and throws. The
 * success path walks the top-level CBOR map and matches each key against the field descriptors
 * registered in OBJ_DESCRIPTOR. It stores each matched value on the caller's builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwDescribeLocationNfsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val response = call.response.withPayload(payload)
    // The per-code deserializers below get this copy, whose response carries the payload that was
    // already read.
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a CBOR error, a generic exception wraps the cause, and
        // metadata is set with null because no error details exist yet.
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    val errorCode = errorDetails.code
    // Unmodeled error codes fall back to the service's base exception
    val exception = when (errorCode) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

private val DESCRIPTOR_CREATIONTIME = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))

private val DESCRIPTOR_LOCATIONARN = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationArn"))

private val DESCRIPTOR_LOCATIONURI = SdkFieldDescriptor(SerialKind.String, CborSerialName("LocationUri"))

private val DESCRIPTOR_MOUNTOPTIONS =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("MountOptions"))

private val DESCRIPTOR_ONPREMCONFIG =
    SdkFieldDescriptor(SerialKind.Struct, CborSerialName("OnPremConfig"))

/**
 * Registering each descriptor here gives it the index that findNextFieldIndex reports, so the
 * branches in the body loop must compare against these same descriptor instances.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeLocationNfsResponse"))
    field(DESCRIPTOR_CREATIONTIME)
    field(DESCRIPTOR_LOCATIONARN)
    field(DESCRIPTOR_LOCATIONURI)
    field(DESCRIPTOR_MOUNTOPTIONS)
    field(DESCRIPTOR_ONPREMCONFIG)
}

internal fun deserializeDescribeLocationNfsOperationBody(builder: DescribeLocationNfsResponse.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when (findNextFieldIndex()) {
                    // CreationTime is decoded with the epoch-seconds timestamp format.
                    DESCRIPTOR_CREATIONTIME.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                    DESCRIPTOR_LOCATIONARN.index -> builder.locationArn = deserializeString()
                    DESCRIPTOR_LOCATIONURI.index -> builder.locationUri = deserializeString()
                    // Nested structures are read by their own document functions from the same
                    // deserializer, which continue from its current position.
                    DESCRIPTOR_MOUNTOPTIONS.index -> builder.mountOptions = deserializeNfsMountOptionsDocument(deserializer)
                    DESCRIPTOR_ONPREMCONFIG.index -> builder.onPremConfig = deserializeOnPremConfigDocument(deserializer)
                    // A null index means no fields remain, and unknown keys go to skipValue so
                    // that unexpected fields do not stop parsing.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
 }
