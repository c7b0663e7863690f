/*
 * Turns an UpdateParameterGroup HTTP reply into either a thrown exception or a filled response
 * builder. On failure, throwUpdateParameterGroupError decodes the rpcv2Cbor error code from the
 * payload and uses it to pick a matching exception deserializer. Any other code becomes a generic
 * MemoryDbException. On success, deserializeUpdateParameterGroupOperationBody walks the CBOR map
 * against OBJ_DESCRIPTOR and keeps only the ParameterGroup entry.
 */
package aws.sdk.kotlin.services.memorydb.serde

import aws.sdk.kotlin.services.memorydb.model.MemoryDbException
import aws.sdk.kotlin.services.memorydb.model.UpdateParameterGroupResponse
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

/**
 * The body loop matches this field by its index in OBJ_DESCRIPTOR. Its value is decoded as a
 * nested struct.
 */
private val PARAMETERGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("ParameterGroup"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("UpdateParameterGroupResponse"))
    field(PARAMETERGROUP_DESCRIPTOR)
}

/**
 * The return type is Nothing, so every path ends in a throw and control never returns to the
 * caller.
 */
internal fun throwUpdateParameterGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes already read, and the call is copied with
    // it, so each per-code deserializer reads the same bytes passed in here.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val err = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // When the payload cannot be read as an rpcv2Cbor error, metadata is attached with null
        // error details and the parse failure is kept as the cause.
        val ex = MemoryDbException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // A code not listed here, for example "ThrottlingException", reaches the else branch and keeps
    // only the decoded message.
    val ex = when (err.code) {
        "InvalidParameterCombinationException" -> InvalidParameterCombinationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterGroupStateFault" -> InvalidParameterGroupStateFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ParameterGroupNotFoundFault" -> ParameterGroupNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceLinkedRoleNotFoundFault" -> ServiceLinkedRoleNotFoundFaultDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> MemoryDbException(err.message)
    }
    // The decoded error supplies the code and message that are recorded alongside the response.
    setAseErrorMetadata(ex, response, err)
    throw ex
}

internal fun deserializeUpdateParameterGroupOperationBody(builder: UpdateParameterGroupResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null. Fields outside OBJ_DESCRIPTOR are
        // skipped instead of stopping decoding. If ParameterGroup appears twice, the last value
        // read is the one kept.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PARAMETERGROUP_DESCRIPTOR.index -> builder.parameterGroup = deserializeParameterGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
