/*
 * Turns ResetParameterGroup responses in RPCv2 CBOR into either a thrown exception or a filled
 * response builder. throwResetParameterGroupError reads the error code from the payload and hands
 * the body to the matching fault deserializer, falling back to a plain MemoryDbException.
 * deserializeResetParameterGroupOperationBody reads the success body, taking only its
 * ParameterGroup member and skipping everything else.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.ResetParameterGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ParameterGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ResetParameterGroupResponse"))
    field(PARAMETERGROUP_DESCRIPTOR)
}

internal fun throwResetParameterGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read off the response, so it is put back on a copied call; the
    // fault deserializers and the error metadata then see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(response = wrappedResponse)

    // If the bytes are not a readable CBOR error, a generic MemoryDbException is thrown with the
    // parse failure as its cause and response metadata but no parsed error details.
    val deserialized = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
            .also { setAseErrorMetadata(it, callWithBody.response, null) }
    }

    // Any code not listed, or a missing one, falls to else; for example "ThrottlingException"
    // yields a plain MemoryDbException carrying the parsed message.
    val ex = when (deserialized.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterGroupStateFault" -> InvalidParameterGroupStateFaultDeserializer().deserialize(context, callWithBody, payload)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, callWithBody, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> MemoryDbException(deserialized.message)
    }
    // Metadata from the response and the parsed error is attached on both the typed and generic
    // paths before the throw.
    setAseErrorMetadata(ex, wrappedResponse, deserialized)
    throw ex
}

@Suppress("NAME_SHADOWING")
internal fun deserializeResetParameterGroupOperationBody(builder: ResetParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null at the end of the map; keys without a
        // descriptor are skipped, so extra fields do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PARAMETERGROUP_DESCRIPTOR.index -> builder.parameterGroup = deserializeParameterGroupDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
