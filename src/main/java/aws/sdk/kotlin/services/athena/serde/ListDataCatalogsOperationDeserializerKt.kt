/*
 * Reads a CBOR-encoded ListDataCatalogs reply into a response builder, or turns an error reply
 * into a thrown AthenaException. The descriptors below are shared by the body reader, which
 * matches each CBOR key to a field by its descriptor index. The error path reparses the same
 * payload for its code, then hands it to a typed deserializer when the code is known.
 */
package aws.sdk.kotlin.services.athena.serde

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.DataCatalogSummary
import aws.sdk.kotlin.services.athena.model.ListDataCatalogsResponse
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
 * Keys in the reply must equal these serial names; any other key is skipped by the body reader.
 */
private val DATACATALOGSSUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("DataCatalogsSummary"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

/**
 * Registering the fields here is what lets findNextFieldIndex return
 * DATACATALOGSSUMMARY_DESCRIPTOR.index or NEXTTOKEN_DESCRIPTOR.index.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListDataCatalogsResponse"))
    field(DATACATALOGSSUMMARY_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

/**
 * Never returns normally; a null payload is still passed to the error parser, and any failure
 * there becomes a generic AthenaException.
 */
internal fun throwListDataCatalogsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the payload-wrapped response, so the typed exception deserializers
    // receive the body bytes with it.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Known codes such as "InternalServerException" get their own exception type; any other code
    // falls back to AthenaException with just the message.
    val err: AthenaException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> AthenaException(errorDetails.message)
    }
    // Attaches the response and parsed details to whichever exception was chosen, fallback
    // included.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

/**
 * Only keys present in the payload touch the builder, and they may come in any order.
 */
internal fun deserializeListDataCatalogsOperationBody(builder: ListDataCatalogsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built fresh and assigned to builder.dataCatalogsSummary only after
                // the whole array is read; an empty array yields an empty list.
                DATACATALOGSSUMMARY_DESCRIPTOR.index -> { val col0 = mutableListOf<DataCatalogSummary>()
                    deserializer.deserializeList(DATACATALOGSSUMMARY_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element fails the whole response rather than being left out
                            // of the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'DataCatalogsSummary'.")
                            val el0 = deserializeDataCatalogSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.dataCatalogsSummary = col0 }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index ends the struct; unknown keys reach skipValue so the read can
                // continue past them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
