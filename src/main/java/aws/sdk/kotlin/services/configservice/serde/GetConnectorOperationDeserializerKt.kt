/*
 * Turns the CBOR body of a GetConnector reply into a response builder, or turns a failed reply
 * into a thrown ConfigException. The body has one field, Connector, which
 * deserializeConnectorDocument reads. On the error path the body is decoded for its code, and the
 * code selects a typed exception deserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetConnectorResponse
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val CONNECTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("Connector"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetConnectorResponse"))
    field(CONNECTOR_DESCRIPTOR)
}

internal fun throwGetConnectorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // The copy carries the response rebuilt from the bytes already read, so the chosen exception
    // deserializer can read the body again.
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still raises a ConfigException, with the parse
        // failure as its cause and no error details in the metadata.
        val ce = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ce, wrappedCall.response, null)
        throw ce
    }
    // Only ResourceNotFoundException and ValidationException get typed deserializers; any other
    // code becomes a plain ConfigException with the server's message.
    val ex = when (errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload) as ConfigException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as ConfigException
        else -> ConfigException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeGetConnectorOperationBody(builder: GetConnectorResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null at the end of the map, and
            // unknown keys are skipped.
            when (findNextFieldIndex()) {
                CONNECTOR_DESCRIPTOR.index -> builder.connector = deserializeConnectorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
