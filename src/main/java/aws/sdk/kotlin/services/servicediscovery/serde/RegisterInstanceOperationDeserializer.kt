/*
 * Turns the HTTP reply of a RegisterInstance call into a RegisterInstanceResponse or throws a
 * ServiceDiscoveryException. deserialize checks the status first. Failures go to
 * throwRegisterInstanceError, which parses the rpcv2Cbor error details and picks an exception type
 * by error code. Successes go to deserializeRegisterInstanceOperationBody, which reads the CBOR
 * struct described by OBJ_DESCRIPTOR into the builder before correctErrors and build.
 */
package aws.sdk.kotlin.services.servicediscovery.serde

import aws.sdk.kotlin.services.servicediscovery.model.RegisterInstanceResponse
import aws.sdk.kotlin.services.servicediscovery.model.ServiceDiscoveryException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class RegisterInstanceOperationDeserializer : HttpDeserializer.NonStreaming<RegisterInstanceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterInstanceResponse {
        // A non-success status throws here, so error bodies never reach the response builder. A
        // null payload is passed on as an empty array so the error parser still has bytes to read.
        if (!call.response.status.isSuccess()) throwRegisterInstanceError(context, call, payload ?: ByteArray(0))

        val builder = RegisterInstanceResponse.Builder()
        // With no payload the body reader is skipped, so operationId is never set here.
        if (payload != null) {
            deserializeRegisterInstanceOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwRegisterInstanceError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
        // The call is copied with a response built on the same bytes, and that copy is what each
        // specific error deserializer receives.
        val httpResponse = call.response.withPayload(payload)
        val operationCall = call.copy(response = httpResponse)
        val error: ErrorDetails = try {
            // If the bytes can't be read as an rpcv2Cbor error, the failure becomes the cause of a
            // generic ServiceDiscoveryException whose metadata gets no error details.
            RpcV2CborErrorDeserializer.deserialize(payload)
        } catch (ex: Exception) {
            val e = ServiceDiscoveryException("Failed to parse response as 'rpcv2Cbor' error", ex)
            setAseErrorMetadata(e, operationCall.response, null)
            throw e
        }

        // For example, a code of "ServiceNotFound" is built by ServiceNotFoundDeserializer from
        // the same payload, while any unlisted code falls back to a base ServiceDiscoveryException
        // carrying only the parsed message.
        val ex: ServiceDiscoveryException = when (error.code) {
            "DuplicateRequest" -> DuplicateRequestDeserializer().deserialize(context, operationCall, payload)
            "InvalidInput" -> InvalidInputDeserializer().deserialize(context, operationCall, payload)
            "ResourceInUse" -> ResourceInUseDeserializer().deserialize(context, operationCall, payload)
            "ServiceNotFound" -> ServiceNotFoundDeserializer().deserialize(context, operationCall, payload)
            "ResourceLimitExceeded" -> ResourceLimitExceededDeserializer().deserialize(context, operationCall, payload)
            else -> ServiceDiscoveryException(error.message)
        }

        setAseErrorMetadata(ex, httpResponse, error)
        throw ex
}

private val OPERATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("OperationId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(CborSerialName("RegisterInstanceResponse"))

    
    field(OPERATIONID_DESCRIPTOR)
}

private fun deserializeRegisterInstanceOperationBody(builder: RegisterInstanceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the struct's end; a body holding
        // OperationId plus another key sets only operationId and skips the other value, so extra
        // members don't stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                OPERATIONID_DESCRIPTOR.index -> builder.operationId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
