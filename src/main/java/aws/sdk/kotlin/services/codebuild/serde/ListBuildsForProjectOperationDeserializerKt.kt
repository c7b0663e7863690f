/*
 * Turns a CBOR response from the ListBuildsForProject call into either a thrown exception or a
 * filled response builder. On the error path it decodes the rpcv2Cbor error envelope and then
 * picks a modelled exception by its code. On the success path it walks the body's fields using the
 * descriptors declared below. The operation's deserializer calls both internal functions with the
 * raw payload bytes.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListBuildsForProjectResponse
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
 * The body loop compares findNextFieldIndex() with this descriptor's index, which it gets through
 * its registration in OBJ_DESCRIPTOR.
 */
private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListBuildsForProjectResponse"))
    field(IDS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListBuildsForProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response and to a copied call, so the error deserializers
    // and the metadata step see the response with its body.
    val response = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = response)
    // If the bytes cannot be read as an error envelope, a generic CodeBuildException is thrown
    // with the parse failure as its cause and with null error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        ex.setAseErrorMetadata(callWithPayload.response, null)
        throw ex
    }

    // Only the two listed codes map to modelled exceptions. Any other code gives a plain
    // CodeBuildException carrying the server's message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    // Error metadata is attached whichever branch built the exception, and then it is thrown.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListBuildsForProjectOperationBody(builder: ListBuildsForProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each ids field builds a fresh list and assigns it whole. An empty CBOR list
                // yields an empty list, not null.
                IDS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(IDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside ids fails the whole response instead of being
                            // dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ids'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    builder.ids = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index means no fields remain in the map. Fields not declared in
                // OBJ_DESCRIPTOR are skipped rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
