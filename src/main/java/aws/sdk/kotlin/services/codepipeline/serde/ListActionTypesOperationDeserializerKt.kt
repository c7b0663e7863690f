/*
 * Holds both paths for ListActionTypes responses. throwListActionTypesError maps a failed call to
 * a typed exception, and deserializeListActionTypesOperationBody reads a successful CBOR body into
 * the response builder. The operation deserializer picks between them by HTTP status. The
 * descriptors tell the CBOR reader which keys it knows, and their indexes are what the field loop
 * matches on.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionType
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val ACTIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("actionTypes"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListActionTypesResponse"))
    field(ACTIONTYPES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListActionTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the specific error deserializers and the
    // metadata step can read the body through the response.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the body cannot be parsed as an rpcv2Cbor error, a generic CodePipelineException is
    // thrown instead. It carries the parse failure as its cause and response metadata, but no
    // error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The error code in the body selects the exception type. For example, code ValidationException
    // yields the exception built by ValidationExceptionDeserializer, while any other code becomes
    // a plain CodePipelineException holding only the message.
    val cause = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodePipelineException(errorDetails.message)
    }

    // The return type Nothing means a caller never continues after this function; it always ends
    // by throwing.
    setAseErrorMetadata(cause, response, errorDetails)
    throw cause
}

internal fun deserializeListActionTypesOperationBody(builder: ListActionTypesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are read until findNextFieldIndex returns null at the end of the struct. Keys not
        // listed in OBJ_DESCRIPTOR are skipped with skipValue instead of failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONTYPES_DESCRIPTOR.index -> builder.actionTypes =
                    deserializer.deserializeList(ACTIONTYPES_DESCRIPTOR) {
                        val list = mutableListOf<ActionType>()
                        while (hasNextElement()) {
                            // A null element inside actionTypes raises a DeserializationException
                            // instead of being dropped, so the built list holds only real
                            // ActionType values.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'actionTypes'.")
                            }
                            list.add(deserializeActionTypeDocument(deserializer))
                        }
                        list
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
