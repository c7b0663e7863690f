/*
 * Handles ListSandboxesForProject responses in RPCv2 CBOR. The public deserializer sends
 * non-success responses to throwListSandboxesForProjectError, which always throws; otherwise it
 * reads the optional body into a builder, then corrects and builds it. Errors are parsed for their
 * code and mapped to InvalidInputException, ResourceNotFoundException or a generic
 * CodeBuildException, and metadata is attached before throwing. The body loop matches CBOR keys to
 * the ids and nextToken descriptors registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListSandboxesForProjectResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

public class ListSandboxesForProjectOperationDeserializer : HttpDeserializer.NonStreaming<ListSandboxesForProjectResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSandboxesForProjectResponse {
        // The error function returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwListSandboxesForProjectError(context, call, payload)

        val builder = ListSandboxesForProjectResponse.Builder()

        // An absent payload yields a response with ids and nextToken left unset.
        if (payload != null) {
            deserializeListSandboxesForProjectOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListSandboxesForProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the buffered payload, so the chosen per-code deserializer reads the
    // same error body whose code was parsed here.
    val response = call.response.withPayload(payload)
    val err = call.copy(response = response)
    val errDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as CodeBuildException, with the parse error as
        // cause and null error details.
        val parseException = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, err.response, null)
        throw parseException
    }

    // Map error code to a specific exception type
    val baseException = when (errDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, err, payload) as CodeBuildException
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, err, payload) as CodeBuildException
        else -> CodeBuildException(errDetails.message)
    }
    // Metadata is attached after the type is chosen, so specific and generic exceptions alike
    // carry the response and the parsed error details.
    setAseErrorMetadata(baseException, response, errDetails)
    throw baseException
}

/**
 * Each descriptor pairs a CBOR key with its kind. OBJ_DESCRIPTOR registers them for key matching
 * and must stay below them, because top-level vals initialize in file order.
 */
private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSandboxesForProjectResponse"))
    field(IDS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

private fun deserializeListSandboxesForProjectOperationBody(builder: ListSandboxesForProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until no field remains, skipping unrecognized keys. Field order in the body
        // doesn't matter, so ids may come after nextToken.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> builder.ids = deserializer.deserializeList(IDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null entry aborts the whole response. For example, ["a", null] throws
                        // DeserializationException instead of giving ["a"].
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ids'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A repeated key overwrites the earlier value, since each match just reassigns the
                // builder property.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
