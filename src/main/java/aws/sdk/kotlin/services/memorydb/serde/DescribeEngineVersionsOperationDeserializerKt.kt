/*
 * Decodes DescribeEngineVersions replies in the rpcv2Cbor format along two paths. The error path
 * maps the error code to a typed exception and always throws. The success path walks the CBOR body
 * field by field into the response builder. The field and object descriptors tell the reader which
 * keys to expect, so their serial names must match the keys in the reply. On the error path the
 * payload is put back onto a copy of the call, so the typed exception deserializers and the error
 * metadata can read the body.
 */
@file:JvmName("DescribeEngineVersionsOperationDeserializerKt")

package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.DescribeEngineVersionsResponse
import aws.sdk.kotlin.services.memorydb.model.EngineVersionInfo
import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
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

private val ENGINEVERSIONS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, CborSerialName("EngineVersions"))

private val NEXTTOKEN_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeEngineVersionsResponse"))
    field(ENGINEVERSIONS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}

internal fun throwDescribeEngineVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Reattaches the buffered payload to a copy of the response, so the typed deserializers and
    // the metadata step below can read the body.
    val callWithBody = call.copy(
        response = call.response.withPayload(payload),
    )
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(exception, callWithBody.response, null)
        throw exception
    }
    // Only three codes map to specific exceptions. Any other code falls back to a plain
    // MemoryDbException that carries the parsed message.
    val deserializer = when (errorDetails.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer()
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer()
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer()
        else -> null
    }
    val exception = when (deserializer) {
        null -> MemoryDbException(errorDetails.message)
        else -> deserializer.deserialize(context, callWithBody, payload) as MemoryDbException
    }
    setAseErrorMetadata(exception, callWithBody.response, errorDetails)
    throw exception
}

internal fun deserializeDescribeEngineVersionsOperationBody(
    builder: DescribeEngineVersionsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map. Unrecognised keys are
        // skipped, so extra fields in a reply do not stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENGINEVERSIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<EngineVersionInfo>()
                    deserializer.deserializeList(ENGINEVERSIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in the list is rejected as a malformed reply instead
                            // of being stored.
                            val el0 = if (nextHasValue()) {
                                deserializeEngineVersionInfoDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'EngineVersions'.")
                            col0.add(el0)
                        }
                    }
                    // The list is assigned whole, so an empty CBOR array still gives an empty list
                    // rather than leaving the field unset.
                    builder.engineVersions = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
