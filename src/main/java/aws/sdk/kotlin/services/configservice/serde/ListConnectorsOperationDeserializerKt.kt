/*
 * Reads the CBOR replies of the ListConnectors operation. On the error path, the payload is
 * reattached to the response and the error code is decoded with RpcV2CborErrorDeserializer. A
 * ValidationException code is mapped to its typed error and any other code to a generic
 * ConfigException, and AWS error metadata is attached before the throw. On the success path, a
 * field-index loop fills the response builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConnectorSummary
import aws.sdk.kotlin.services.configservice.model.ListConnectorsResponse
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

private val CONNECTORSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ConnectorSummaries"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListConnectorsResponse"))
    field(CONNECTORSUMMARIES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwListConnectorsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt call carries the payload bytes, so the typed error deserializer can read the
    // body again.
    val response = call.response.withPayload(payload)
    val call: HttpCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val message = "Failed to parse response as 'rpcv2Cbor' error"
        val e = ConfigException(message, ex)
        e.setAseErrorMetadata(call.response, errorDetails = null)
        throw e
    }

    // Only the ValidationException code gets a typed error. Any other code, including an
    // unrecognised one, becomes a plain ConfigException carrying the decoded message.
    val err: ConfigException = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, call, payload) as ConfigException
        else -> ConfigException(errorDetails.message)
    }

    // The return type is Nothing, so callers such as the deserializer's status check never
    // continue past this call.
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

internal fun deserializeListConnectorsOperationBody(builder: ListConnectorsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the map. Keys that
        // match no descriptor are skipped, so extra server fields do not cause a failure.
        while (true) {
            when (findNextFieldIndex()) {
                CONNECTORSUMMARIES_DESCRIPTOR.index -> {
                    // A fresh list is made each time the key appears, so a repeated key replaces
                    // the earlier list instead of appending to it.
                    val col0 = mutableListOf<ConnectorSummary>()
                    deserializer.deserializeList(CONNECTORSUMMARIES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected with an error rather than being added to
                            // the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'ConnectorSummaries'.")
                            val el0 = deserializeConnectorSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.connectorSummaries = col0
                }

                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
