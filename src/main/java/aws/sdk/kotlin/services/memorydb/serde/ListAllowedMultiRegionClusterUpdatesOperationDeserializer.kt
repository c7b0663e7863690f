/*
 * Turns the HTTP reply to the ListAllowedMultiRegionClusterUpdates call into a response object or
 * a thrown MemoryDbException. The deserializer class checks the status first. A failed reply goes
 * to the error function, which reads the rpcv2Cbor error details, picks a typed exception by error
 * code, attaches metadata and throws. A successful reply fills a builder from the CBOR body's two
 * string lists, then runs correctErrors and build. The top-level descriptors are shared: the body
 * reader matches field indices against them.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.ListAllowedMultiRegionClusterUpdatesResponse
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

private val SCALEDOWNNODETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ScaleDownNodeTypes"))
private val SCALEUPNODETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ScaleUpNodeTypes"))
/**
 * The body reader compares findNextFieldIndex results against the two field descriptors registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListAllowedMultiRegionClusterUpdatesResponse"))
    field(SCALEDOWNNODETYPES_DESCRIPTOR)
    field(SCALEUPNODETYPES_DESCRIPTOR)
}

/**
 * The return type Nothing means every path ends in a throw.
 */
internal fun throwListAllowedMultiRegionClusterUpdatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is put back on the response, and the copied call carries it, so the typed
    // exception deserializers and the metadata setter all see the same bytes.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body cannot be parsed, a generic MemoryDbException is thrown with null error
    // details instead of a typed one.
    val errorDetails: ErrorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only three codes map to typed exceptions; any other code, including a null one, becomes a
    // plain MemoryDbException with the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload) as MemoryDbException
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload) as MemoryDbException
        "MultiRegionClusterNotFoundFault" -> MultiRegionClusterNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload) as MemoryDbException
        else -> MemoryDbException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun ListAllowedMultiRegionClusterUpdatesResponse.Builder.deserializeListAllowedMultiRegionClusterUpdatesOperationBody(payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unknown fields are skipped, so
        // extra fields from the server do not fail the read.
        while (true) {
            when (findNextFieldIndex()) {
                SCALEDOWNNODETYPES_DESCRIPTOR.index -> {
                    deserializer.deserializeList(SCALEDOWNNODETYPES_DESCRIPTOR) {
                        val list = ArrayList<String>()
                        while (hasNextElement()) {
                            // A null element anywhere in the array aborts the whole response with
                            // a DeserializationException.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ScaleDownNodeTypes'.")
                            list.add(deserializeString())
                        }
                        // The property is set only after the whole array is read. An empty array
                        // gives an empty list, while an absent field leaves the property
                        // untouched.
                        scaleDownNodeTypes = list
                    }
                }
                SCALEUPNODETYPES_DESCRIPTOR.index -> {
                    deserializer.deserializeList(SCALEUPNODETYPES_DESCRIPTOR) {
                        val list = ArrayList<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ScaleUpNodeTypes'.")
                            list.add(deserializeString())
                        }
                        scaleUpNodeTypes = list
                    }
                }
                null -> break
                else -> skipValue()
            }
        }
    }
}

internal class ListAllowedMultiRegionClusterUpdatesOperationDeserializer : HttpDeserializer.NonStreaming<ListAllowedMultiRegionClusterUpdatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAllowedMultiRegionClusterUpdatesResponse {
        // A non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListAllowedMultiRegionClusterUpdatesError(context, call, payload)
        val builder = ListAllowedMultiRegionClusterUpdatesResponse.Builder()
        // A null payload skips body parsing, so both lists stay unset but correctErrors and build
        // still run.
        if (payload != null) builder.deserializeListAllowedMultiRegionClusterUpdatesOperationBody(payload)
        builder.correctErrors()
        return builder.build()
    }
}
