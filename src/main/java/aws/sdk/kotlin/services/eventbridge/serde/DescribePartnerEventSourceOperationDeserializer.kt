/*
 * Turns a DescribePartnerEventSource reply into its response, or throws the exception that its
 * error code names.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DescribePartnerEventSourceResponse
import aws.sdk.kotlin.services.eventbridge.model.EventBridgeException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * Decodes a successful reply into a DescribePartnerEventSourceResponse and sends any non-success
 * status to throwDescribePartnerEventSourceError.
 */
internal class DescribePartnerEventSourceOperationDeserializer : HttpDeserializer.NonStreaming<DescribePartnerEventSourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribePartnerEventSourceResponse {
        // The error function returns Nothing, so the code below runs only for a success status.
        if (!call.response.status.isSuccess()) throwDescribePartnerEventSourceError(context, call, payload)

        val builder = DescribePartnerEventSourceResponse.Builder()
        // With a null payload the builder stays empty, but it still passes through correctErrors
        // and build.
        if (payload != null) {
            deserializeDescribePartnerEventSourceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every branch throws; the modeled codes for this operation are InternalException,
 * OperationDisabledException and ResourceNotFoundException.
 */
internal fun throwDescribePartnerEventSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable payload becomes a generic EventBridgeException with the parse failure as its
    // cause and metadata set without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw EventBridgeException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Exact string match on the code: a code such as "ThrottlingException" matches no branch and
    // yields a generic exception carrying only the message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OperationDisabledException" -> OperationDisabledExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EventBridgeException(errorDetails.message)
    }
    // Metadata goes on after construction, in the same way for typed and generic exceptions.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
/**
 * Registering the fields here gives the indices that the loop below compares against.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribePartnerEventSourceResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun deserializeDescribePartnerEventSourceOperationBody(builder: DescribePartnerEventSourceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The Arn and Name keys fill the builder, unknown keys are skipped, and a null index ends
        // the loop at the end of the map.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
