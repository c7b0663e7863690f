/*
 * Holds the CBOR layout of a ListOpenWorkflowExecutions response, with its error and success
 * readers. The error reader decodes the rpcv2Cbor envelope and picks an SwfException subtype from
 * the error code. The success reader fills the builder with the executionInfos list and the
 * nextPageToken. Both readers receive the same payload that the operation deserializer got.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListOpenWorkflowExecutionsResponse
import aws.sdk.kotlin.services.swf.model.SwfException
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val EXECUTIONINFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("executionInfos"))
private val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextPageToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListOpenWorkflowExecutionsResponse"))
    field(EXECUTIONINFOS_DESCRIPTOR)
    field(NEXTPAGETOKEN_DESCRIPTOR)
}

internal fun throwListOpenWorkflowExecutionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response again so that the fault deserializers and the
    // metadata can read the body.
    val response = call.response.withPayload(payload)
    val restCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An undecodable error body still surfaces as an SwfException, with the parse failure as
        // its cause.
        throw SwfException("Failed to parse response as 'rpcv2Cbor' error", ex).also { ex ->
            ex.setAseErrorMetadata(restCall.response)
        }
    }
    // Two fault codes map to typed exceptions: OperationNotPermittedFault and
    // UnknownResourceFault. Every other code falls back to a plain SwfException built from the
    // decoded message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, restCall, payload) as SwfException
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, restCall, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }
    // The metadata is attached to whichever exception was chosen, using both the response and the
    // decoded error details.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListOpenWorkflowExecutionsOperationBody(
    builder: ListOpenWorkflowExecutionsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The loop runs until findNextFieldIndex gives null, and fields with no matching
            // descriptor are skipped.
            when (findNextFieldIndex()) {
                EXECUTIONINFOS_DESCRIPTOR.index -> {
                    builder.executionInfos = buildList {
                        deserializer.deserializeList(EXECUTIONINFOS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A missing element fails the whole response instead of leaving a
                                // null in executionInfos.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'executionInfos'.")
                                // Each element is decoded by the same deserializer, which reads
                                // one WorkflowExecutionInfo from the current position.
                                add(deserializeWorkflowExecutionInfoDocument(deserializer))
                            }
                        }
                    }
                }

                NEXTPAGETOKEN_DESCRIPTOR.index -> { builder.nextPageToken = deserializeString() }

                null -> break
                else -> skipValue()
            }
        }
        return@deserializeStruct
    }
}
