/*
 * Handles both outcomes of a DeleteRemediationExceptions response body. On error,
 * throwDeleteRemediationExceptionsError decodes the rpcv2Cbor error envelope and maps its code to
 * a specific exception or a generic ConfigException. On success,
 * deserializeDeleteRemediationExceptionsOperationBody walks the CBOR map by OBJ_DESCRIPTOR. It
 * reads the FailedBatches list into the builder and skips every other key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteRemediationExceptionsResponse
import aws.sdk.kotlin.services.configservice.model.FailedDeleteRemediationExceptionsBatch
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

// 0: FailedBatches
private val FAILEDBATCHES_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("FailedBatches"))

/**
 * The single registered field lets findNextFieldIndex recognise the FailedBatches key during
 * deserialization.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteRemediationExceptionsResponse"))
    field(FAILEDBATCHES_DESCRIPTOR)
}

internal fun throwDeleteRemediationExceptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // A payload that is not a readable error envelope raises a ConfigException whose cause is the
    // parse failure, with null error details in its metadata.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Only NoSuchRemediationExceptionException has a dedicated deserializer. Every other code
    // becomes a ConfigException with the server's message.
    val exception = when (errorDetails.code) {
        "NoSuchRemediationExceptionException" -> NoSuchRemediationExceptionExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is taken from the response with its payload reattached, together with the decoded
    // code and message.
    setAseErrorMetadata(exception, response, errorDetails)
    throw exception
}

internal fun deserializeDeleteRemediationExceptionsOperationBody(builder: DeleteRemediationExceptionsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key of the map. The FailedBatches key fills the list, null marks
        // the end of the map and breaks the labelled loop, and any other key has its value skipped
        // so unexpected fields do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                FAILEDBATCHES_DESCRIPTOR.index -> builder.failedBatches = deserializer.deserializeList(FAILEDBATCHES_DESCRIPTOR) {
                    val list = ArrayList<FailedDeleteRemediationExceptionsBatch>()
                    while (hasNextElement()) {
                        // A null element inside FailedBatches raises a DeserializationException
                        // instead of being added, so the list never holds nulls. For example, an
                        // array of [batch, null] fails at its second element.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'FailedBatches'.")
                        }
                        // Each element is decoded by
                        // deserializeFailedDeleteRemediationExceptionsBatchDocument, using the
                        // same deserializer, which advances through the payload.
                        list.add(deserializer.deserializeFailedDeleteRemediationExceptionsBatchDocument())
                    }
                    list
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
