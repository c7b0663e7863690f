package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ActionType
import aws.sdk.kotlin.services.codepipeline.model.CodePipelineException
import aws.sdk.kotlin.services.codepipeline.model.ListActionTypesResponse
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

/**
 * Always throws. Both a parse failure and a matched error code end in an exception, which is why
 * the return type is Nothing.
 */
internal fun throwListActionTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The already-read payload is attached to a copy of the call, so the error deserializers and
    // metadata all read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body is not valid rpcv2Cbor, a generic CodePipelineException is thrown. It
    // keeps the parse failure as its cause and has no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodePipelineException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
        // Codes other than the two listed become a plain CodePipelineException that carries only
        // the server message.
        val ex = when (errorDetails.code) {
            "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> CodePipelineException(errorDetails.message)
        }
    // Error metadata is set on every exception thrown from here, whether modelled or generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListActionTypesOperationBody(builder: ListActionTypesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null. Unknown fields are skipped, so new
        // server fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONTYPES_DESCRIPTOR.index -> builder.actionTypes =
                    deserializer.deserializeList(ACTIONTYPES_DESCRIPTOR) {
                        val col0 = mutableListOf<ActionType>()
                        while (hasNextElement()) {
                            // A null entry in actionTypes is rejected rather than dropped, so the
                            // list never holds nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'actionTypes'.")
                            }
                            val el0 = deserializeActionTypeDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
