/*
 * Turns a CreateGrant reply into its response, or throws the modeled exception that an error
 * reply names.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.CreateGrantResponse
import aws.sdk.kotlin.services.kms.model.KmsException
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

/**
 * A success reply becomes a CreateGrantResponse. Any other status is turned into a thrown
 * exception before a builder is created.
 */
internal class CreateGrantOperationDeserializer : HttpDeserializer.NonStreaming<CreateGrantResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateGrantResponse {
        // throwCreateGrantError returns Nothing, so the steps below run only for a success status
        // such as 200.
        if (!call.response.status.isSuccess()) throwCreateGrantError(context, call, payload)
        val builder = CreateGrantResponse.Builder()
        // A success reply with no payload still yields a response, with grantId and grantToken
        // left at the builder's defaults.
        payload?.let { deserializeCreateGrantOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Declared to return Nothing because every path ends in a throw: either the parse-failure
 * exception or the exception mapped from the error code.
 */
internal fun throwCreateGrantError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    // Each exception deserializer receives this copied call, whose response has the payload
    // attached.
    val errorCall = call.copy(response = response)
    // If the body cannot be read as an rpcv2Cbor error, a generic KmsException wraps the cause. It
    // gets error metadata from the response but null error details, and the code mapping below is
    // never reached.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw KmsException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, errorCall.response, null)
        }
    }
    // The error code picks the deserializer by exact string match. For example,
    // KMSInternalException goes to KmsInternalExceptionDeserializer. An unlisted code, or a listed
    // one in different case, becomes a plain KmsException carrying the reply's message.
    val ex = when (errorDetails.code) {
        "DependencyTimeoutException" -> DependencyTimeoutExceptionDeserializer().deserialize(context, errorCall, payload)
        "DisabledException" -> DisabledExceptionDeserializer().deserialize(context, errorCall, payload)
        "DryRunOperationException" -> DryRunOperationExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidArnException" -> InvalidArnExceptionDeserializer().deserialize(context, errorCall, payload)
        "InvalidGrantTokenException" -> InvalidGrantTokenExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInternalException" -> KmsInternalExceptionDeserializer().deserialize(context, errorCall, payload)
        "KMSInvalidStateException" -> KmsInvalidStateExceptionDeserializer().deserialize(context, errorCall, payload)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, errorCall, payload)
        "NotFoundException" -> NotFoundExceptionDeserializer().deserialize(context, errorCall, payload)
        else -> KmsException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, using the response with its payload
    // and the parsed error details, just before it is thrown.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Only GrantId and GrantToken are read from a success body.
 */
private val GRANTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GrantId"))
private val GRANTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("GrantToken"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateGrantResponse"))
    field(GRANTID_DESCRIPTOR)
    field(GRANTTOKEN_DESCRIPTOR)
}

/**
 * Reads the success payload as one CBOR map into the given builder. Unknown keys are skipped, and
 * a repeated key keeps its last value.
 */
internal fun deserializeCreateGrantOperationBody(builder: CreateGrantResponse.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                GRANTID_DESCRIPTOR.index -> builder.grantId = deserializeString()
                GRANTTOKEN_DESCRIPTOR.index -> builder.grantToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
