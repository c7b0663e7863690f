package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListSandboxesResponse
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
    trait(CborSerialName("ListSandboxesResponse"))
    field(IDS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Parses a CBOR map into the builder. Unknown keys are skipped, so new response fields do not
 * break parsing.
 */
internal fun deserializeListSandboxesOperationBody(builder: ListSandboxesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> {
                    // A fresh list on each occurrence, so if "ids" appears twice the later list
                    // replaces the earlier one.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(IDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry fails the whole response rather than being dropped, so
                            // "ids" never holds nulls.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ids'.")
                            col0.add(el0)
                        }
                    }
                    builder.ids = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // No next field means the map has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwListSandboxesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload so the error deserializer below can
    // read those same bytes.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body still becomes a CodeBuildException, with response metadata but
        // no error details.
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).apply {
            setAseErrorMetadata(wrappedCall.response, null)
        }
    }
    // Only InvalidInputException gets its own type; every other code falls back to a generic
    // CodeBuildException carrying the server message.
    val exception = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload) as CodeBuildException
        else -> CodeBuildException(errorDetails.message)
    }
    // Metadata is set here so both branches above carry it.
    throw exception.apply {
        setAseErrorMetadata(wrappedCall.response, errorDetails)
    }
}
