/*
 * Maps the HTTP response of GetService to a GetServiceResponse or throws. Success responses have
 * their CBOR body read into a builder, with the Service struct handed to
 * deserializeServiceDocument. Failures go through throwGetServiceError, which parses the error
 * code, picks a typed or generic ServiceDiscoveryException, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceResponse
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

internal class GetServiceOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceResponse {
        if (!call.response.status.isSuccess()) {
            // Because this returns Nothing, the builder code below runs only for success statuses.
            throwGetServiceError(context, call, payload)
        }

        val builder = GetServiceResponse.Builder()
        // A null payload leaves the builder empty, so the result has no service set.
        payload?.let { deserializeGetServiceOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Service"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(CborSerialName("GetServiceResponse"))
        field(SERVICE_DESCRIPTOR)
    }

internal fun throwGetServiceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val parsedResponse = call.response.withPayload(payload)
    // The typed error deserializers receive a copy of the call whose response carries the payload
    // bytes passed in here.
    val parsedCall = call.copy(response = parsedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val ex = ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(ex, parsedCall.response, null)
        throw ex
    }

    // InvalidInput and ServiceNotFound map to their own exception types. Every other code becomes
    // a generic exception built from the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, parsedCall, payload)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, parsedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so typed and generic exceptions both
    // carry the parsed error details.
    setAseErrorMetadata(ex, parsedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetServiceOperationBody(builder: GetServiceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Unrecognised keys have their values
        // skipped, so extra fields in the response are ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVICE_DESCRIPTOR.index -> builder.service = deserializeServiceDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
