/*
 * Decodes DeliverConfigSnapshot replies in the rpcv2 CBOR protocol. A successful body is read
 * field by field into the response builder, and a failed one is mapped to a typed exception. The
 * error path first reads the error code and message from the payload, then picks an exception
 * deserializer by that code. Last, it attaches the response and error details as metadata before
 * throwing.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeliverConfigSnapshotResponse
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

private val CONFIGSNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("configSnapshotId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeliverConfigSnapshotResponse"))
    field(CONFIGSNAPSHOTID_DESCRIPTOR)
}
internal fun throwDeliverConfigSnapshotError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The per-error deserializers below receive this copied call, whose response carries the same
    // payload bytes that were passed in.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic ConfigException wrapping the parse
        // failure is thrown, with response metadata but no error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Any code not listed here falls back to a plain ConfigException built from the decoded
    // message.
    val ex = when (errorDetails.code) {
        "NoRunningConfigurationRecorderException" -> NoRunningConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableConfigurationRecorderException" -> NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchDeliveryChannelException" -> NoSuchDeliveryChannelExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, so typed and generic errors both carry
    // the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeliverConfigSnapshotOperationBody(builder: DeliverConfigSnapshotResponse.Builder, payload: ByteArray) {
        val deserializer = CborDeserializer(payload)
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                    // findNextFieldIndex returns null at the end of the struct, which ends the
                    // loop, and unknown keys are skipped so that extra members don't break
                    // decoding.
                    loop@while (true) {
                        when (findNextFieldIndex()) {
                                CONFIGSNAPSHOTID_DESCRIPTOR.index -> builder.configSnapshotId = deserializeString()
                            null -> break@loop
                            else -> skipValue()
                        }
                    }
        }
    }
