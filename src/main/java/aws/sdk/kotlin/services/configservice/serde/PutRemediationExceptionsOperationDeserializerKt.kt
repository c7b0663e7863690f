/*
 * Decodes the CBOR reply of PutRemediationExceptions. Error replies go through
 * throwPutRemediationExceptionsError, which always throws a ConfigException or a modeled subtype.
 * Success bodies go through deserializePutRemediationExceptionsOperationBody, which fills the
 * builder's failedBatches from the top-level map. The error path needs the raw payload to be
 * passed in again, because the response stream has already been consumed by the caller.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.FailedRemediationExceptionBatch
import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsResponse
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
 * The descriptor index is matched against findNextFieldIndex; the CBOR key must be exactly
 * FailedBatches to be read.
 */
private val FAILEDBATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedBatches"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PutRemediationExceptionsResponse"))
    field(FAILEDBATCHES_DESCRIPTOR)
}

internal fun throwPutRemediationExceptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the buffered payload as its body, and the call is copied around
    // it, so the modeled exception deserializers get a call whose body can still be read.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // A body that is not a valid rpcv2Cbor error still ends in a ConfigException, with the parse
    // failure kept as its cause and metadata set without error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, callWithBody.response, null)
        }
    }

    // Only two codes have modeled exceptions here; for example, an unlisted code still yields a
    // ConfigException with the server's message.
    val exception: ConfigException = when (errorDetails.code) {
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so it is set on every exception thrown
    // from this branch.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializePutRemediationExceptionsOperationBody(builder: PutRemediationExceptionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the map;
            // unrecognised keys have their values skipped whole.
            when (findNextFieldIndex()) {
                FAILEDBATCHES_DESCRIPTOR.index -> builder.failedBatches =
                    deserializer.deserializeList(FAILEDBATCHES_DESCRIPTOR) {
                        val list = ArrayList<FailedRemediationExceptionBatch>()
                        while (hasNextElement()) {
                            // A null entry in FailedBatches aborts decoding with
                            // DeserializationException instead of being stored, so every element
                            // is a decoded batch.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'FailedBatches'.")
                            }
                            list.add(deserializer.deserializeFailedRemediationExceptionBatchDocument())
                        }
                        list
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
