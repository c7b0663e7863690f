/*
 * Decodes GetTagValues error and success bodies in the rpcv2Cbor format. An error is first parsed
 * into a code and message, and the code then picks a modeled exception deserializer; every thrown
 * exception gets error metadata from the wrapped response. A success body is read field by field
 * through the descriptors below into a response builder.
 */
package aws.sdk.kotlin.services.resourcegroupstaggingapi.serde

import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.GetTagValuesResponse
import aws.sdk.kotlin.services.resourcegroupstaggingapi.model.ResourceGroupsTaggingException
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun throwGetTagValuesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {

    // The payload bytes were already read off the response, so they are wrapped back in and
    // carried on a copied call, letting the per-error deserializers and setAseErrorMetadata see
    // the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val clientException =
        try {
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            // If the body cannot be parsed as an error envelope, the parse failure becomes the
            // cause of a generic service exception, with null passed because there is no parsed
            // error to take metadata from.
            throw ResourceGroupsTaggingException(
                "Failed to parse response as 'rpcv2Cbor' error",
                ex,
            ).also { setAseErrorMetadata(it, wrappedCall.response, null) }
        }

    // Map the error code to its modeled exception type
    when (clientException.code) {

        "InternalServiceException" ->
            InternalServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    // The exception is thrown inside also, so a matched branch never completes
                    // normally and the code after the when runs only for unmatched codes.
                    setAseErrorMetadata(it, wrappedResponse, clientException)
                    throw it
                } as Throwable

        "PaginationTokenExpiredException" ->
            PaginationTokenExpiredExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    setAseErrorMetadata(it, wrappedResponse, clientException)
                    throw it
                } as Throwable

        "ThrottledException" ->
            ThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    setAseErrorMetadata(it, wrappedResponse, clientException)
                    throw it
                } as Throwable

        "InvalidParameterException" ->
            InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
                .also {
                    setAseErrorMetadata(it, wrappedResponse, clientException)
                    throw it
                } as Throwable
    }

    // Any code outside the four listed, such as an unmodeled one, falls through to a generic
    // exception carrying the server's message.
    throw ResourceGroupsTaggingException(clientException.message).also {
        setAseErrorMetadata(it, wrappedResponse, clientException)
    }
}

private val PAGINATIONTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("PaginationToken"))

private val TAGVALUES_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("TagValues"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetTagValuesResponse"))
    field(PAGINATIONTOKEN_DESCRIPTOR)
    field(TAGVALUES_DESCRIPTOR)
}

internal fun deserializeGetTagValuesOperationBody(builder: GetTagValuesResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the map, which ends the loop; keys
        // matching neither descriptor are skipped, so extra fields from the server are ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PAGINATIONTOKEN_DESCRIPTOR.index -> builder.paginationToken = deserializeString()

                // Each TagValues entry builds a new list and assigns it, so if the key repeated,
                // the last list would win.
                TAGVALUES_DESCRIPTOR.index -> builder.tagValues =
                    deserializer.deserializeList(TAGVALUES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element is rejected, so a list such as ["a", null] fails the
                            // whole decode instead of being kept with a gap.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'TagValues'.")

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
