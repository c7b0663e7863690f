/*
 * Turns the HTTP result of a DataSync ListLocations call into either a ListLocationsResponse or a
 * thrown exception. On a success status, the CBOR body is read field by field into a response
 * builder, which is then corrected and built. On any other status, the body is parsed as an
 * rpcv2Cbor error, routed by its code to an exception deserializer, given error metadata and
 * thrown. The file-level descriptors link each CBOR field name to the index that the body reader
 * switches on.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListLocationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.LocationListEntry
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

public class ListLocationsOperationDeserializer : HttpDeserializer.NonStreaming<ListLocationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLocationsResponse {
        // throwListLocationsError returns Nothing, so the code below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwListLocationsError(context, call, payload)
        }

        val builder = ListLocationsResponse.Builder()

        // A null payload yields a response with every field left unset.
        if (payload != null) deserializeListLocationsOperationBody(builder, payload)

        // Runs on every successful path, including the null-payload case, before the response is
        // built.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListLocationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copied call carries the payload-bearing response, so the exception deserializers and the
    // parse-failure metadata can see the body.
    val callWithBody = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic DataSyncException wrapping the cause is
        // thrown, with response metadata but no error details.
        throw DataSyncException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }
    // Only two codes map to specific exceptions; any other code becomes a plain DataSyncException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the parsed error details.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

private val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Locations"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListLocationsResponse"))
    field(LOCATIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun deserializeListLocationsOperationBody(builder: ListLocationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the struct has no more fields and ends the loop; an unrecognized
            // field is consumed by skipValue and ignored.
            when (findNextFieldIndex()) {
                LOCATIONS_DESCRIPTOR.index -> builder.locations = deserializer.deserializeList(LOCATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<LocationListEntry>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than added, so [entry, null] throws at
                        // the second element.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Locations'.")
                        col0.add(deserializeLocationListEntryDocument(deserializer))
                    }
                    col0
                }
                // If NextToken occurs twice, the last value wins, because each occurrence assigns
                // the builder field again.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
