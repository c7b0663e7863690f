/*
 * Reads a DeregisterInstance response. On success it decodes the CBOR body into a
 * DeregisterInstanceResponse, and on failure it throws a ServiceDiscoveryException chosen by error
 * code. deserialize checks the status first, then hands a non-null payload to
 * deserializeDeregisterInstanceOperationBody. That function fills the builder field by field,
 * matching keys against the response descriptor. The error path follows the same steps as
 * DeleteService's but recognizes five codes.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.DeregisterInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class DeregisterInstanceOperationDeserializer : HttpDeserializer.NonStreaming<DeregisterInstanceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeregisterInstanceResponse {
        // A non-success status throws here, so the builder is never created for error responses.
        if (!call.response.status.isSuccess()) throwDeregisterInstanceError(context, call, payload)

        val builder = DeregisterInstanceResponse.Builder()
        // A null payload leaves operationId unset instead of failing, and the builder is still
        // built.
        if (payload != null) deserializeDeregisterInstanceOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeregisterInstanceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val response = call.response.withPayload(payload)
    val errorCall = call.copy(response = response)
    // The envelope is parsed before dispatch. If the bytes are not valid rpcv2Cbor, the catch
    // throws a generic exception with the cause attached and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // Unparseable error body: fall back to a generic exception carrying the response metadata.
        val err = ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex)
        err.setAseErrorMetadata(errorCall.response, null)
        throw err
    }

    // Five codes map to typed exceptions, and each typed deserializer reads its own fields from
    // the same payload. Any other code becomes the base exception with the envelope's message.
    val ex = when (errorDetails.code) {
        "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        "InstanceNotFound" -> InstanceNotFoundDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        "InvalidInput" -> InvalidInputDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        "ResourceInUse" -> ResourceInUseDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, errorCall, payload) as ServiceDiscoveryException
        else -> ServiceDiscoveryException(errorDetails.message)
    }

    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

/**
 * Maps the CBOR key "OperationId" to operationId. Its index is the value findNextFieldIndex
 * returns when that key is read.
 */
private val `operationId$descriptor` = SdkFieldDescriptor(
    SerialKind.String,
    CborSerialName("OperationId"),
)

private val DeregisterInstanceResponse_OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeregisterInstanceResponse"))
    field(`operationId$descriptor`)
}

internal fun deserializeDeregisterInstanceOperationBody(
    builder: DeregisterInstanceResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = CborDeserializer(payload)

    // Keys are visited in the order the payload holds them until none remain.
    deserializer.deserializeStruct(DeregisterInstanceResponse_OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                `operationId$descriptor`.index -> builder.operationId = deserializeString()
                // A null index means the map has no more entries.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
