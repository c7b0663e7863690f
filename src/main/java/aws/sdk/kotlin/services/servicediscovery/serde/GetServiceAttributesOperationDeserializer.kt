/*
 * Turns the HTTP response of GetServiceAttributes into a GetServiceAttributesResponse or a thrown
 * exception. deserialize checks the status first. On a non-success status,
 * throwGetServiceAttributesError reads the rpcv2Cbor error code and builds a matching exception.
 * Otherwise deserializeGetServiceAttributesOperationBody walks the CBOR struct and fills a
 * builder. Each field descriptor's index is what links a CBOR key to a builder property.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.GetServiceAttributesResponse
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

internal class GetServiceAttributesOperationDeserializer : HttpDeserializer.NonStreaming<GetServiceAttributesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetServiceAttributesResponse {
        if (!call.response.status.isSuccess()) {
            throwGetServiceAttributesError(context, call, payload)
        }

        val builder = GetServiceAttributesResponse.Builder()
        // With a null payload no parsing happens, so the builder keeps its defaults before
        // correctErrors and build run.
        payload?.let { deserializeGetServiceAttributesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val SERVICEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ServiceAttributes"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor
    .build {
        trait(CborSerialName("GetServiceAttributesResponse"))
        field(SERVICEATTRIBUTES_DESCRIPTOR)
    }

/**
 * The return type is Nothing, so the call in deserialize can never fall through to building a
 * success response.
 */
internal fun throwGetServiceAttributesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val parsedResponse = call.response.withPayload(payload)
    val parsedCall = call.copy(response = parsedResponse)

    // If the payload cannot be read as an rpcv2Cbor error, a generic ServiceDiscoveryException
    // wrapping the cause is thrown, with response metadata attached but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val ex = ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(ex, parsedCall.response, null)
        throw ex
    }

    // Only the codes InvalidInput and ServiceNotFound get typed exceptions. Any other code, such
    // as one added later by the service, falls back to a generic exception carrying just the
    // message.
    val ex = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, parsedCall, payload)
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, parsedCall, payload)
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    setAseErrorMetadata(ex, parsedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetServiceAttributesOperationBody(builder: GetServiceAttributesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the struct has no more fields, which ends the loop.
        // Keys with no matching descriptor are skipped instead of failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                SERVICEATTRIBUTES_DESCRIPTOR.index -> builder.serviceAttributes = deserializeServiceAttributesDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
