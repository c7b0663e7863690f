/*
 * Turns a DescribeActivityType HTTP reply into either a thrown exception or filled response
 * builder fields, using RPC v2 CBOR. The error path decodes the error envelope and picks a typed
 * fault deserializer by code. The success path walks the CBOR map against OBJ_DESCRIPTOR and hands
 * each known key to a nested document deserializer.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Operation shape deserializers
private val CONFIGURATION_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("configuration"))
private val TYPEINFO_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("typeInfo"))
/**
 * Field indices follow the order of these field() calls, and the when in the body deserializer
 * matches on those indices.
 */
private val OBJ_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("DescribeActivityTypeResponse"))
    field(CONFIGURATION_DESCRIPTOR)
    field(TYPEINFO_DESCRIPTOR)
}
/**
 * Always ends by throwing. The payload is attached to the response first, so the copied call gives
 * the fault deserializers the body along with it.
 */
internal fun throwDescribeActivityTypeError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): kotlin.Nothing {
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    // If the payload is not a readable CBOR error, a generic SwfException is thrown instead. It
    // wraps the parse failure as its cause and carries response metadata but no error details.
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: kotlin.Exception) {
        val tmp = aws.sdk.kotlin.services.swf.model.SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        tmp.setAseErrorMetadata(call.response, null)
        throw tmp
    }
    // Known codes map to typed faults. Any other code becomes a plain SwfException that carries
    // only the server message.
    val exception = when(details.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, call, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, call, payload)
        else -> aws.sdk.kotlin.services.swf.model.SwfException(details.message)
    }
    // Metadata comes from the payload-bearing response and the parsed details, so both typed and
    // generic exceptions expose the error code and message.
    exception.setAseErrorMetadata(response, details)
    throw exception
}
internal fun deserializeDescribeActivityTypeOperationBody(builder: aws.sdk.kotlin.services.swf.model.DescribeActivityTypeResponse.Builder, payload: kotlin.ByteArray): Unit {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the map. Keys not in
        // OBJ_DESCRIPTOR are skipped, so extra fields don't fail parsing. A field missing from the
        // payload leaves its builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeActivityTypeConfigurationDocument(deserializer)
                TYPEINFO_DESCRIPTOR.index -> builder.typeInfo = deserializeActivityTypeInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
