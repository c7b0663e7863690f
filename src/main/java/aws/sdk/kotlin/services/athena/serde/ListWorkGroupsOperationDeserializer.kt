/*
 * Turns a ListWorkGroups reply in CBOR into either a filled response builder or a thrown Athena
 * exception. The descriptors below tie each CBOR key name to an index, and the body reader matches
 * on that index. The error path first parses the payload into a code and message, then picks an
 * exception deserializer by that code. Both functions take the raw payload bytes, so the body must
 * already be read before either is called.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.ListWorkGroupsResponse
import aws.sdk.kotlin.services.athena.model.WorkGroupSummary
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class ListWorkGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListWorkGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListWorkGroupsResponse {
        if (!call.response.status.isSuccess()) throwListWorkGroupsError(context, call, payload)
        val builder = ListWorkGroupsResponse.Builder()
        if (payload != null) deserializeListWorkGroupsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val WORKGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("WorkGroups"))
/**
 * Keys that are not registered as fields here never match a descriptor index below and fall to the
 * skipValue branch, so a new response member needs both a descriptor and a field() entry.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListWorkGroupsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(WORKGROUPS_DESCRIPTOR)
}

// Maps the rpcv2Cbor error code to the matching modeled exception and always throws it.
internal fun throwListWorkGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the already read payload to the response, so the exception deserializers and the
    // metadata setter see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload does not parse as an rpcv2Cbor error, a generic AthenaException is thrown
    // with the parse failure as its cause, and its metadata comes from the response alone, with no
    // error details.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code other than the two listed yields a generic AthenaException that holds only the
    // server message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }

    // Metadata is applied here, after the branch, so the modeled and the generic exceptions both
    // carry the response and the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListWorkGroupsOperationBody(builder: ListWorkGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the map; keys it does not
        // know are skipped instead of failing the parse.
        loop@ while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                WORKGROUPS_DESCRIPTOR.index -> builder.workGroups =
                    deserializer.deserializeList(WORKGROUPS_DESCRIPTOR) {
                        val col0 = ArrayList<WorkGroupSummary>()
                        while (hasNextElement()) {
                            // A null element is rejected, so one missing summary fails the whole
                            // response rather than leaving a gap in the list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'WorkGroups'.")
                            }
                            val el0 = deserializeWorkGroupSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
