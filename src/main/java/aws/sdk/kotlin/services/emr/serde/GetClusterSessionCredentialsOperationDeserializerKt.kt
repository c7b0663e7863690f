/*
 * Turns a GetClusterSessionCredentials CBOR response into either a filled response builder or a
 * thrown exception. The body reader matches incoming keys against the two field descriptors held
 * in OBJ_DESCRIPTOR. The error path first decodes the error envelope and then picks an exception
 * type by its code.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Struct,
    CborSerialName("Credentials")
)

private val EXPIRESAT_DESCRIPTOR = SdkFieldDescriptor(
    SerialKind.Timestamp,
    CborSerialName("ExpiresAt")
)

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("GetClusterSessionCredentialsResponse"))
    field(CREDENTIALS_DESCRIPTOR)
    field(EXPIRESAT_DESCRIPTOR)
}

internal fun throwGetClusterSessionCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    // The copied call carries the payload that was already read, so the typed deserializers and
    // the error metadata can read the body again.
    val payloadCall = call.copy(response = call.response.withPayload(payload))
    val error = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        val e = EmrException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(e, payloadCall.response, null)
        throw e
    }
    // Any code other than the two known ones falls back to a generic EmrException built from the
    // envelope's message.
    val ex = when (error.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, payloadCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> EmrException(error.message) 
    }
    setAseErrorMetadata(ex, payloadCall.response, error)
    throw ex
}

internal fun deserializeGetClusterSessionCredentialsOperationBody(builder: GetClusterSessionCredentialsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREDENTIALS_DESCRIPTOR.index -> builder.credentials = deserializeCredentialsDocument(deserializer)
                // ExpiresAt is read as epoch seconds; for example, a value of 60 becomes one
                // minute past the epoch.
                EXPIRESAT_DESCRIPTOR.index -> builder.expiresAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the map, and any unrecognised key is skipped so
                // that it does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
