/*
 * Turns the HTTP response of the Comprehend ListEndpoints call into a ListEndpointsResponse, or
 * into a thrown exception. deserialize checks the status first. On failure,
 * throwListEndpointsError parses the rpcv2Cbor error body, maps its code to a specific exception
 * and attaches error metadata before throwing. On success, the CBOR body is read field by field
 * against the descriptors into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ComprehendException
import aws.sdk.kotlin.services.comprehend.model.ListEndpointsResponse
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

private val ENDPOINTPROPERTIESLIST_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("EndpointPropertiesList"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * OBJ_DESCRIPTOR registers both field descriptors so findNextFieldIndex can report which field
 * comes next by descriptor index.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
            trait(CborSerialName("ListEndpointsResponse"))
            field(ENDPOINTPROPERTIESLIST_DESCRIPTOR)
            field(NEXTTOKEN_DESCRIPTOR)
        }

class ListEndpointsOperationDeserializer : HttpDeserializer.NonStreaming<ListEndpointsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListEndpointsResponse {
        // throwListEndpointsError returns Nothing, so a non-success status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) throwListEndpointsError(context, call, payload)
        val builder = ListEndpointsResponse.Builder()

        // With a null payload both fields stay unset, and correctErrors still runs on the empty
        // builder.
        if (payload != null)
            deserializeListEndpointsOperationBody(builder, payload)

        return builder.apply { correctErrors() }.build()
    }
}

private fun throwListEndpointsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The local copy of the call carries the response with the payload attached, so the per-error
    // deserializers below read that response; it shadows the parameter.
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic ComprehendException wraps the
        // cause, and its metadata comes from the response alone with no error details.
        throw ComprehendException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, call.response, null)
        }
    }
    // Each known error code has its own deserializer, and the exception it builds gets metadata
    // attached before being thrown.
    when (errorDetails.code) {
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, call, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, call, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        "TooManyRequestsException" -> throw TooManyRequestsExceptionDeserializer().deserialize(context, call, payload).also { setAseErrorMetadata(it, response, errorDetails) }
        
        else -> {
            // An unrecognized code falls back to a generic exception carrying the server's
            // message.
            val exception = ComprehendException(errorDetails.message)
            setAseErrorMetadata(exception, response, errorDetails)
            throw exception
        }
    }
}
private fun deserializeListEndpointsOperationBody(builder: ListEndpointsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the struct, which ends the loop; fields
        // not in OBJ_DESCRIPTOR are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
            ENDPOINTPROPERTIESLIST_DESCRIPTOR.index -> {
                builder.endpointPropertiesList = buildList {
                    deserializer.deserializeList(ENDPOINTPROPERTIESLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null list element fails the whole response instead of being added
                            // to the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EndpointPropertiesList'.")
                            add(deserializeEndpointPropertiesDocument(deserializer))
                        }
                    }
                }
            }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
