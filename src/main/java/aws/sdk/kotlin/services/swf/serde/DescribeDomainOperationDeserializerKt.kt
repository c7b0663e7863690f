/*
 * Handles the DescribeDomain reply in RPC v2 CBOR: failed replies become thrown exceptions, and
 * successful bodies fill configuration and domainInfo on the response builder. The error function
 * decodes the error code first. It then either passes the whole call to a fault-specific
 * deserializer or falls back to SwfException. The body function matches CBOR keys by descriptor
 * index.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeStruct

// Operation shape deserializers
private val CONFIGURATION_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("configuration"))
private val DOMAININFO_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("domainInfo"))
/**
 * Indices come from the order of the field() calls, and the loop in the body function compares
 * against them.
 */
private val OBJ_DESCRIPTOR: aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    trait(aws.smithy.kotlin.runtime.serde.cbor.CborSerialName("DescribeDomainResponse"))
    field(CONFIGURATION_DESCRIPTOR)
    field(DOMAININFO_DESCRIPTOR)
}
/**
 * Never returns normally. The copied call shadows the parameter so that fault deserializers see
 * the response with the payload attached.
 */
internal fun throwDescribeDomainError(context: aws.smithy.kotlin.runtime.operation.ExecutionContext, call: aws.smithy.kotlin.runtime.http.HttpCall, payload: kotlin.ByteArray?): kotlin.Nothing {
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val details = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch(ex: kotlin.Exception) {
        val tmp = aws.sdk.kotlin.services.swf.model.SwfException("Failed to parse response as 'rpcv2Cbor' error", ex)
        tmp.setAseErrorMetadata(call.response, null)
        throw tmp
    }
    // Dispatch is on the exact code string. OperationNotPermittedFault and UnknownResourceFault
    // get typed exceptions, and anything else gets a generic SwfException with only the server
    // message.
    val exception = when(details.code) {
        "OperationNotPermittedFault" -> OperationNotPermittedFaultDeserializer().deserialize(context, call, payload)
        "UnknownResourceFault" -> UnknownResourceFaultDeserializer().deserialize(context, call, payload)
        else -> aws.sdk.kotlin.services.swf.model.SwfException(details.message)
    }
    exception.setAseErrorMetadata(response, details)
    throw exception
}
internal fun deserializeDescribeDomainOperationBody(builder: aws.sdk.kotlin.services.swf.model.DescribeDomainResponse.Builder, payload: kotlin.ByteArray): Unit {
    val deserializer = aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until the map ends, which is signalled by a null index. Unknown keys are
        // skipped, and a key seen twice overwrites the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeDomainConfigurationDocument(deserializer)
                DOMAININFO_DESCRIPTOR.index -> builder.domainInfo = deserializeDomainInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
