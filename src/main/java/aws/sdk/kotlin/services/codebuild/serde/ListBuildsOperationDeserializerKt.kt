/*
 * Decodes ListBuilds responses. Error payloads become thrown exceptions, and success payloads fill
 * a ListBuildsResponse builder. The error function decodes the rpcv2Cbor envelope and then maps
 * its code to an exception. The body function reads the ids list and the nextToken through the
 * descriptors below.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListBuildsResponse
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

/**
 * Matched by index in the body loop through its registration in OBJ_DESCRIPTOR.
 */
private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListBuildsResponse"))
    field(IDS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListBuildsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = response)
    // An unreadable error body becomes a generic CodeBuildException with the cause kept and no
    // error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex.setAseErrorMetadata(callWithPayload.response, null)
        throw ex
    }

    // Only InvalidInputException is modelled here. A ResourceNotFoundException code, for example,
    // falls to the plain CodeBuildException with the server's message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is attached from the response that has the payload, before throwing.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListBuildsOperationBody(builder: ListBuildsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The ids list is rebuilt from scratch and assigned whole. An empty list stays
                // empty, not null.
                IDS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(IDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element rejects the whole response.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ids'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.ids = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Null ends the map. Unknown fields are skipped so that parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
