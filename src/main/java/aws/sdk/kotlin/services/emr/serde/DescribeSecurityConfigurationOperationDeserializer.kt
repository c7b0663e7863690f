/*
 * Turns a DescribeSecurityConfiguration response into either a thrown EMR exception or a filled
 * response builder. The error path first decodes the rpcv2Cbor error envelope to get a code and
 * message. It then hands the same payload to a deserializer chosen by that code, and falls back to
 * a generic EmrException for other codes. The success path walks the CBOR map once against the
 * private descriptors, copying the three known fields into the builder and skipping anything else.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.DescribeSecurityConfigurationResponse
import aws.sdk.kotlin.services.emr.model.EmrException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwDescribeSecurityConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The body has already been read into payload, so the response is rewrapped with those bytes
    // to let the code-specific deserializers read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the envelope itself is not valid rpcv2Cbor, the parse exception is kept as the cause and
    // no code-specific mapping is tried.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val exception = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        exception.setAseErrorMetadata(wrappedCall.response, null)
        throw exception
    }

    // Only the two listed codes get typed exceptions; any other code, including an absent one,
    // produces a plain EmrException carrying the envelope's message.
    val ex: EmrException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

private val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("CreationDateTime"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val SECURITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("SecurityConfiguration"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeSecurityConfigurationResponse"))
    field(CREATIONDATETIME_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SECURITYCONFIGURATION_DESCRIPTOR)
}

internal fun deserializeDescribeSecurityConfigurationOperationBody(builder: DescribeSecurityConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Creation time is read as epoch seconds, so a CBOR value of 1700000000 becomes
                // that many seconds after the Unix epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SECURITYCONFIGURATION_DESCRIPTOR.index -> builder.securityConfiguration = deserializeString()
                // A null index means the map has no more entries; unrecognised keys go to
                // skipValue, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class DescribeSecurityConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DescribeSecurityConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeSecurityConfigurationResponse {
        if (!call.response.status.isSuccess()) throwDescribeSecurityConfigurationError(context, call, payload ?: ByteArray(0))

        val builder = DescribeSecurityConfigurationResponse.Builder()
        payload?.let { deserializeDescribeSecurityConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
