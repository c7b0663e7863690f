/*
 * Builds a ListSandboxesResponse from an HTTP call, or throws a CodeBuildException when the status
 * is not a success. On success, the optional CBOR payload is read field by field into a response
 * builder, and correctErrors runs before build. On failure, the payload is parsed as an RPCv2 CBOR
 * error. The error code picks the exception type, and AWS error metadata is attached before the
 * exception is thrown.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListSandboxesResponse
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

internal class ListSandboxesOperationDeserializer : HttpDeserializer.NonStreaming<ListSandboxesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSandboxesResponse =
        if (!call.response.status.isSuccess()) { throwListSandboxesError(context, call, payload) } else {
            val builder = ListSandboxesResponse.Builder()
            // With a null payload no body is read, so only correctErrors adjusts the builder
            // before build.
            if (payload != null) {
                deserializeListSandboxesOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
}

private fun throwListSandboxesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is reattached to the response so that the metadata and the nested exception
    // deserializer work from the same bytes.
    val response = call.response.withPayload(payload)
    val err = call.copy(response = response)
    val errDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val parseException = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(parseException, err.response, null)
        throw parseException
    }

    // Map error code to a specific exception type
    val baseException = when (errDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, err, payload) as CodeBuildException
        else -> CodeBuildException(errDetails.message)
    }
    setAseErrorMetadata(baseException, response, errDetails)
    throw baseException
}

private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ids"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSandboxesResponse"))
    field(IDS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

private fun deserializeListSandboxesOperationBody(builder: ListSandboxesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they arrive until findNextFieldIndex returns null at
        // the end of the map. Unknown keys are skipped, so extra server fields do not fail
        // parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDS_DESCRIPTOR.index -> builder.ids = deserializer.deserializeList(IDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than dropped, so a payload whose ids
                        // list is ["a", null] fails the whole response.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'ids'.")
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
