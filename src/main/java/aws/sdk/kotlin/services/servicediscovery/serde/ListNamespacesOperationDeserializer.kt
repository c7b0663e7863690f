/*
 * Turns the HTTP reply to a ListNamespaces call into a ListNamespacesResponse: a success status
 * leads to decoding the CBOR body into a builder, and any other status leads to raising a
 * ServiceDiscoveryException. The status check comes first, and throwListNamespacesError returns
 * Nothing, so the body is decoded only for successful replies. The body decoder walks the CBOR map
 * by the file-private field descriptors, filling namespaces and nextToken and skipping any other
 * key.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.ListNamespacesResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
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

public class ListNamespacesOperationDeserializer : HttpDeserializer.NonStreaming<ListNamespacesResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListNamespacesResponse {
        // A failed status ends in a thrown exception here, so the builder below is only created
        // for successful replies.
        if (!call.response.status.isSuccess()) throwListNamespacesError(context, call, payload)
        val builder = ListNamespacesResponse.Builder()
        // With no payload no field is decoded, yet the builder is still finished and built, so an
        // empty successful reply gives a response with no namespaces and no token.
        if (payload != null) {
            deserializeListNamespacesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private val NAMESPACES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("Namespaces"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * The when-branches in the body decoder match on the indices of the fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListNamespacesResponse"))
    field(NAMESPACES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListNamespacesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val httpResponse = call.response
    // The error metadata and the InvalidInput deserializer both get the response with the payload
    // attached, since its bytes were already read.
    val parsedHttpResponse = with(httpResponse) { withPayload(payload) }
    val modifiedCall = call.copy(response = parsedHttpResponse)
    // If the body cannot be read as an rpcv2Cbor error, the caller still gets a
    // ServiceDiscoveryException, with the parse failure as its cause and null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val baseException = ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex)
        baseException.setAseErrorMetadata(modifiedCall.response, null)
        throw baseException
    }
    // Only the code "InvalidInput" maps to its own exception type; any other code becomes a plain
    // ServiceDiscoveryException that carries the server's message.
    val baseException = when (errorDetails.code) {
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, modifiedCall, payload) as ServiceDiscoveryException
        else -> ServiceDiscoveryException(errorDetails.message)
    }
    baseException.setAseErrorMetadata(parsedHttpResponse, errorDetails)
    throw baseException
}

internal fun deserializeListNamespacesOperationBody(
    builder: ListNamespacesResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // findNextFieldIndex gives null at the end of the map, which returns from the decoder;
            // keys not in OBJ_DESCRIPTOR are skipped, not rejected.
            when (findNextFieldIndex()) {
                NAMESPACES_DESCRIPTOR.index -> builder.namespaces = buildList {
                    deserializer.deserializeList(NAMESPACES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in Namespaces throws instead of being stored, so the
                            // list never holds nulls.
                            if (nextHasValue()) {
                                val item = deserializeNamespaceSummaryDocument(deserializer)
                                add(item)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Namespaces'.")
                            }
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> return
                else -> skipValue()
            }
        }
    }
}
