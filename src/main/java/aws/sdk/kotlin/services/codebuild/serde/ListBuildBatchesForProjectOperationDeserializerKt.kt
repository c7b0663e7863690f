/*
 * Decodes the CBOR results of the ListBuildBatchesForProject call.
 * throwListBuildBatchesForProjectError maps a failed response to an exception: it reads the error
 * code from the payload, picks a matching exception deserializer or falls back to the generic
 * service exception, attaches metadata and throws.
 * deserializeListBuildBatchesForProjectOperationBody walks the response map field by field into a
 * builder, matching keys through the descriptors declared here.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListBuildBatchesForProjectResponse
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

private val ListBuildBatchesForProjectResponseOperationDeserializerOBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListBuildBatchesForProjectResponse"))
    field(IDS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}


internal fun throwListBuildBatchesForProjectError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the bytes that were already read back onto the response, so the per-error
    // deserializers and the metadata step can see the body again.
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (e: Exception) {
        val ex = CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", e)
        setAseErrorMetadata(ex, callWithPayload.response, null)
        throw ex
    }

    // For example, a code of ResourceNotFoundException selects its own deserializer, while any
    // code not listed here becomes a plain CodeBuildException carrying the server's message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}


internal fun deserializeListBuildBatchesForProjectOperationBody(builder: ListBuildBatchesForProjectResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(ListBuildBatchesForProjectResponseOperationDeserializerOBJ_DESCRIPTOR) {
        // findNextFieldIndex yields a descriptor index for a known key and null at the end of the
        // map; keys it does not recognise are skipped, so extra fields are ignored rather than
        // failing.
        loop@ while (true) when (findNextFieldIndex()) {
            IDS_DESCRIPTOR.index -> builder.ids = deserializer.deserializeList(IDS_DESCRIPTOR) {
                val ids = mutableListOf<String>()
                while (hasNextElement()) {
                    // A null entry inside ids fails the whole response instead of being dropped.
                    if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ids'.")
                    ids.add(deserializeString())
                }
                ids
            }
            NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
}
