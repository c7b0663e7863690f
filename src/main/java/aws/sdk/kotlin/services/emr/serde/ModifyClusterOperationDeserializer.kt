/*
 * Handles the ModifyCluster reply. A success body becomes a ModifyClusterResponse with
 * ExtendedSupport and StepConcurrencyLevel, and a non-success status goes to
 * throwModifyClusterError. That thrower parses the rpcv2Cbor error shape, maps its code to an
 * exception type through the per-error deserializers, attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ModifyClusterResponse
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

internal class ModifyClusterOperationDeserializer : HttpDeserializer.NonStreaming<ModifyClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ModifyClusterResponse {
        // The payload reaches the thrower as read, possibly null.
        if (!call.response.status.isSuccess()) throwModifyClusterError(context, call, payload)

        val builder = ModifyClusterResponse.Builder()
        // A null payload skips parsing and leaves both fields unset.
        if (payload != null) deserializeModifyClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwModifyClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload that was already read, and the copied call holds
    // it, so each error deserializer and the metadata work from the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A failure to read the error shape itself becomes an EmrException with the cause attached
        // and no error details.
        throw EmrException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // This operation maps InternalServerError and InvalidRequestException. For example, a code of
    // InvalidRequestException yields that type with Message read from the payload, and any other
    // code gives an EmrException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * ExtendedSupport is read as a boolean and StepConcurrencyLevel as an int.
 */
private val EXTENDEDSUPPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("ExtendedSupport"))
private val STEPCONCURRENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("StepConcurrencyLevel"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ModifyClusterResponse"))
    field(EXTENDEDSUPPORT_DESCRIPTOR)
    field(STEPCONCURRENCYLEVEL_DESCRIPTOR)
}

internal fun deserializeModifyClusterOperationBody(builder: ModifyClusterResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // For example, a map holding ExtendedSupport true and StepConcurrencyLevel 3 sets both
        // fields. An extra key is skipped, and a missing key leaves its field unset.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXTENDEDSUPPORT_DESCRIPTOR.index -> builder.extendedSupport = deserializeBoolean()
                STEPCONCURRENCYLEVEL_DESCRIPTOR.index -> builder.stepConcurrencyLevel = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
