/*
 * Handles both ways of reading a SelectAggregateResourceConfig reply, and both read the same raw
 * payload. The error path parses the CBOR error envelope, chooses a typed exception by its code,
 * attaches response metadata and throws. The success path walks the body struct field by field and
 * stores each value in the response builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.SelectAggregateResourceConfigResponse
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

/**
 * Always ends by throwing. A parse failure yields a ConfigException that wraps the cause. A known
 * code yields its typed exception. Any other code falls through to a plain ConfigException that
 * carries the parsed message.
 */
internal fun throwSelectAggregateResourceConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response again so that the per-code deserializers, which
    // receive modifiedCall, can read the body.
    val response = call.response.withPayload(payload)
    val modifiedCall = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val ex2 = ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex)
        // No error details exist at this point, so the metadata is set from the response alone.
        ex2.setAseErrorMetadata(modifiedCall.response, null)
        throw ex2
    }
    // Codes must match exactly. For example, a code of "ThrottlingException" matches no branch and
    // reaches the generic exception below.
    when (errorDetails.code) {
        "InvalidLimitException" -> {
            // The cast expects each per-code deserializer to return a ConfigException. Metadata is
            // then added from the response and the parsed error details.
            val err = InvalidLimitExceptionDeserializer().deserialize(context, modifiedCall, payload) as ConfigException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InvalidExpressionException" -> {
            val err = InvalidExpressionExceptionDeserializer().deserialize(context, modifiedCall, payload) as ConfigException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "InvalidNextTokenException" -> {
            val err = InvalidNextTokenExceptionDeserializer().deserialize(context, modifiedCall, payload) as ConfigException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
        "NoSuchConfigurationAggregatorException" -> {
            val err = NoSuchConfigurationAggregatorExceptionDeserializer().deserialize(context, modifiedCall, payload) as ConfigException
            err.setAseErrorMetadata(response, errorDetails)
            throw err
        }
    }
    val err = ConfigException(errorDetails.message)
    err.setAseErrorMetadata(response, errorDetails)
    throw err
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val QUERYINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("QueryInfo"))

private val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Results"))

/**
 * findNextFieldIndex in the body reader matches incoming keys against the fields registered here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SelectAggregateResourceConfigResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(QUERYINFO_DESCRIPTOR)
    field(RESULTS_DESCRIPTOR)
}

internal fun deserializeSelectAggregateResourceConfigOperationBody(builder: SelectAggregateResourceConfigResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. Keys not registered in
        // OBJ_DESCRIPTOR are skipped with skipValue rather than causing a failure.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // QueryInfo is read by another document deserializer on the same CBOR stream, so
                // that call must consume exactly its nested struct.
                QUERYINFO_DESCRIPTOR.index -> builder.queryInfo = deserializeQueryInfoDocument(deserializer)
                RESULTS_DESCRIPTOR.index -> builder.results = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                    val col = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null list entry is rejected rather than stored, so results never holds
                        // nulls. For example, two strings followed by a null make the whole
                        // response fail with a DeserializationException.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Results'.")
                        }
                        col.add(el0)
                    }
                    col
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
