/*
 * Defines the CBOR field layout of a ListDomains response and the two ways of reading a reply.
 * throwListDomainsError decodes an rpcv2Cbor error envelope and maps its code to a typed
 * SwfException. deserializeListDomainsOperationBody walks the struct's fields into the response
 * builder. ListDomainsOperationDeserializer calls the error path only for non-success statuses,
 * and the body path otherwise.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.ListDomainsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DOMAININFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("domainInfos"))
private val NEXTPAGETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextPageToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDomainsResponse"))
    field(DOMAININFOS_DESCRIPTOR)
    field(NEXTPAGETOKEN_DESCRIPTOR)
}

internal fun throwListDomainsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body has already been read into payload, so it is attached to the response again; the
    // fault deserializers and the error metadata then work from that copy.
    val response = call.response.withPayload(payload)
    val restCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be decoded, a generic SwfException wraps the cause
        // and still carries the response metadata.
        throw SwfException("Failed to parse response as 'rpcv2Cbor' error", ex).also { ex ->
            ex.setAseErrorMetadata(restCall.response)
        }
    }
    // Only OperationNotPermittedFault gets a dedicated exception type. Any other code, an
    // unrecognised fault name for example, becomes a plain SwfException with the server's message.
    val ex = when (errorDetails.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, restCall, payload) as SwfException
        else -> SwfException(errorDetails.message)
    }
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeListDomainsOperationBody(
    builder: ListDomainsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // A null index ends the loop at the close of the struct. Keys that match no descriptor
            // reach the else branch and are skipped, so unexpected fields do not stop parsing.
            when (findNextFieldIndex()) {
                DOMAININFOS_DESCRIPTOR.index -> {
                    builder.domainInfos = buildList {
                        deserializer.deserializeList(DOMAININFOS_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null element is rejected rather than added, so the built
                                // domainInfos list never contains nulls.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'domainInfos'.")
                                add(deserializeDomainInfoDocument(deserializer))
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
