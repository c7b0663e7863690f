/*
 * Turns the HTTP response of the DescribeResourcePolicy call into a
 * DescribeResourcePolicyResponse, or throws an exception, reading the body as CBOR.
 * DescribeResourcePolicyOperationDeserializer checks the status first. A non-success status goes
 * to throwDescribeResourcePolicyError, which never returns. A success status goes to the body
 * reader, which fills a response builder one field at a time. The field descriptors are registered
 * in OBJ_DESCRIPTOR and also compared by index in the body reader, so both places must list the
 * same descriptors.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.DescribeResourcePolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

/**
 * Both timestamp fields are decoded as epoch seconds by the body reader below; each CBOR key name
 * must match the wire name exactly.
 */
private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationTime"))
private val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("LastModifiedTime"))
private val POLICYREVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PolicyRevisionId"))
private val RESOURCEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ResourcePolicy"))

/**
 * Only keys registered here can map to a known index in findNextFieldIndex; any other key falls to
 * the skipValue branch.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeResourcePolicyResponse"))
    field(CREATIONTIME_DESCRIPTOR)
    field(LASTMODIFIEDTIME_DESCRIPTOR)
    field(POLICYREVISIONID_DESCRIPTOR)
    field(RESOURCEPOLICY_DESCRIPTOR)
}

/**
 * Declared to return Nothing, so it always throws; it picks the exception type from the error code
 * in the CBOR body.
 */
internal fun throwDescribeResourcePolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Reattaches the payload bytes to the response, so the per-error deserializers and the error
    // metadata work from a call whose body is these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed as an rpcv2Cbor error, a generic ComprehendException
    // wraps the parse failure, and its metadata comes from the response alone, with null error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // Three known codes get their own exception deserializer; any other code, unknown ones
    // included, falls back to a ComprehendException carrying the parsed message. Every branch
    // attaches the same response and error details before the throw.
    throw when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload).also { ex ->
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload).also { ex ->
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload).also { ex ->
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
        }
        else -> ComprehendException(errorDetails.message)
            .also { ex -> ex.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
}

/**
 * Loops until findNextFieldIndex returns null at the end of the struct. Fields missing from the
 * payload stay unset on the builder.
 */
internal fun deserializeDescribeResourcePolicyOperationBody(
    builder: DescribeResourcePolicyResponse.Builder,
    payload: ByteArray
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                POLICYREVISIONID_DESCRIPTOR.index -> builder.policyRevisionId = deserializeString()
                RESOURCEPOLICY_DESCRIPTOR.index -> builder.resourcePolicy = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DescribeResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeResourcePolicyResponse {
        if (!call.response.status.isSuccess()) throwDescribeResourcePolicyError(context, call, payload)
        val builder = DescribeResourcePolicyResponse.Builder()
        // A null payload still yields a response, built with no fields set.
        if (payload != null) deserializeDescribeResourcePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
