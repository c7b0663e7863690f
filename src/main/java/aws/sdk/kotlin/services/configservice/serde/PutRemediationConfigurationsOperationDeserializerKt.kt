/*
 * Turns a PutRemediationConfigurations reply encoded as CBOR into either a thrown ConfigException
 * or a filled response builder. On an error status, throwPutRemediationConfigurationsError reads
 * the error code from the body and picks the exception to throw. On success,
 * deserializePutRemediationConfigurationsOperationBody walks the top-level CBOR map and fills
 * failedBatches. The two descriptors are shared by the body reader and tie CBOR key names to field
 * indexes.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.FailedRemediationBatch
import aws.sdk.kotlin.services.configservice.model.PutRemediationConfigurationsResponse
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

/**
 * FailedBatches is the only key the reader recognises; its descriptor index is what
 * findNextFieldIndex returns when that key is met.
 */
private val FAILEDBATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedBatches"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PutRemediationConfigurationsResponse"))
    field(FAILEDBATCHES_DESCRIPTOR)
}

internal fun throwPutRemediationConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so the response is rebuilt around it and copied into the
    // call; metadata and the exception deserializers then see the same bytes that are parsed here.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // If the body cannot be read as an rpcv2Cbor error, a generic ConfigException wrapping the
    // parse failure is thrown at once, with metadata taken from the response alone and no error
    // details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // Known codes map to their modeled exceptions; any other code becomes a plain ConfigException
    // carrying only the service's message.
    val exception: ConfigException = when (errorDetails.code) {
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached before throwing whichever exception was chosen, so callers can read the
    // code and message in every case.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializePutRemediationConfigurationsOperationBody(builder: PutRemediationConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the map, which ends the loop; keys with
            // no descriptor are skipped so that unknown fields do not stop parsing.
            when (findNextFieldIndex()) {
                FAILEDBATCHES_DESCRIPTOR.index -> builder.failedBatches =
                    deserializer.deserializeList(FAILEDBATCHES_DESCRIPTOR) {
                        val list = ArrayList<FailedRemediationBatch>()
                        while (hasNextElement()) {
                            // A null element inside FailedBatches is rejected rather than added,
                            // so the list never holds nulls; an empty array gives an empty list.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'FailedBatches'.")
                            }
                            list.add(deserializer.deserializeFailedRemediationBatchDocument())
                        }
                        list
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
