/*
 * Reads the CBOR body of a ListBuildBatches reply and turns failed replies into exceptions. The
 * field descriptors are grouped into one object descriptor, and the body reader matches map keys
 * against it to fill the response builder. The error path first decodes the rpcv2Cbor error code
 * and message. It then picks an exception type from the code and attaches the call's metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesResponse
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

private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListBuildBatchesResponse"))
    field(IDS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListBuildBatchesOperationBody(builder: ListBuildBatchesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads map entries until findNextFieldIndex returns null; for a body like {ids:
        // ["a","b"], nextToken: "t"} the builder ends with ids [a, b] and nextToken t.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(IDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside ids aborts the whole parse with a
                            // DeserializationException rather than being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ids'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.ids = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null means the map is exhausted; any key not in OBJ_DESCRIPTOR falls to the else
                // branch and is skipped rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Never returns normally: every path ends in a throw.
 */
internal fun throwListBuildBatchesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The response is rebuilt with the byte payload attached, so the exception deserializers and
    // metadata below see the body.
    val callWithBody = call.copy(response = response)

    // If the body cannot be decoded as an rpcv2Cbor error, a generic CodeBuildException is thrown
    // instead, with the parse failure as its cause.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = CodeBuildException(message = "Failed to parse response as 'rpcv2Cbor' error", cause = ex)
        e.setAseErrorMetadata(callWithBody.response, null)
        throw e
    }

    // Only InvalidInputException maps to its own type; any other code, including an unknown one,
    // becomes a plain CodeBuildException carrying the server message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithBody, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }

    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}
