/*
 * Turns a GetOperation reply into a GetOperationResponse, or throws the exception that its error
 * code names.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetOperationResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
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
 * Turns a reply into GetOperationResponse on success and otherwise delegates to
 * throwGetOperationError.
 */
internal class GetOperationOperationDeserializer : HttpDeserializer.NonStreaming<GetOperationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOperationResponse {
        // throwGetOperationError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwGetOperationError(context, call, payload)

        val builder = GetOperationResponse.Builder()
        // A null payload leaves every field unset. correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeGetOperationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Never returns: it throws either a parse-failure exception or the exception mapped from the error
 * code.
 */
internal fun throwGetOperationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is re-wrapped with the already-read payload, so the error deserializers and the
    // metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload does not parse as an rpcv2Cbor error, this throws a generic
    // ServiceDiscoveryException. The parse failure becomes its cause, and its metadata carries no
    // error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // InvalidInput and OperationNotFound each get their own deserializer. Any other code, for
    // example "Throttled", becomes a plain ServiceDiscoveryException with the reply's message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, wrappedCall, payload)
        "OperationNotFound" -> OperationNotFoundDeserializer().deserialize(context, wrappedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // Response and error details are attached to whichever exception was chosen, just before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private val OPERATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Operation"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetOperationResponse"))
    field(OPERATION_DESCRIPTOR)
}

/**
 * Only the Operation key is decoded, as a nested document; any other key is skipped.
 */
internal fun deserializeGetOperationOperationBody(builder: GetOperationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                OPERATION_DESCRIPTOR.index -> builder.operation = deserializeOperationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
