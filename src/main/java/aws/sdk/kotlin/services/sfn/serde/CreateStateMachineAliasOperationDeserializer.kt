/*
 * Handles CreateStateMachineAlias responses over rpcv2Cbor. An error payload is decoded for its
 * code and rethrown as the matching SfnException subtype, while a success payload fills a
 * CreateStateMachineAliasResponse builder. Both paths read the same buffered payload. The error
 * path re-attaches it to a copied call so that each per-code deserializer can parse it again. The
 * descriptors drive only the success loop.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.CreateStateMachineAliasResponse
import aws.sdk.kotlin.services.sfn.model.SfnException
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val CREATIONDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, CborSerialName("creationDate"))
private val STATEMACHINEALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("stateMachineAliasArn"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateStateMachineAliasResponse"))
    field(CREATIONDATE_DESCRIPTOR)
    field(STATEMACHINEALIASARN_DESCRIPTOR)
}

/**
 * The return type is Nothing because every path ends in a throw, whether the payload names a known
 * code, an unknown one, or cannot be parsed at all.
 */
internal fun throwCreateStateMachineAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        // A parse failure keeps the original exception as the cause and passes null details, so
        // the metadata holds only what the HTTP response itself provides.
        val err = SfnException("Failed to parse response as 'rpcv2Cbor' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The code string must match the wire name exactly. For example, ResourceNotFound selects
    // ResourceNotFoundDeserializer, while any unmatched code yields a plain SfnException with the
    // server's message.
    val baseErrorException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "ResourceNotFound" -> ResourceNotFoundDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "StateMachineDeleting" -> StateMachineDeletingDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "InvalidArn" -> InvalidArnDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "InvalidName" -> InvalidNameDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload) as SfnException
        else -> SfnException(errorDetails.message)
    }

    // Metadata is attached after the exception is built, so known and fallback exceptions alike
    // carry the response and the parsed error details.
    setAseErrorMetadata(baseErrorException, wrappedResponse, errorDetails)
    throw baseErrorException
}

internal fun deserializeCreateStateMachineAliasOperationBody(builder: CreateStateMachineAliasResponse.Builder, payload: ByteArray) {
    val cborDeserializer = CborDeserializer(payload)
    cborDeserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // creationDate arrives as epoch seconds, so a value of 90 becomes an instant 90
                // seconds after the epoch.
                CREATIONDATE_DESCRIPTOR.index -> builder.creationDate = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATEMACHINEALIASARN_DESCRIPTOR.index -> builder.stateMachineAliasArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class CreateStateMachineAliasOperationDeserializer : HttpDeserializer.NonStreaming<CreateStateMachineAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStateMachineAliasResponse {
        if (!call.response.status.isSuccess()) throwCreateStateMachineAliasError(context, call, payload)

        val builder = CreateStateMachineAliasResponse.Builder()
        payload?.let { deserializeCreateStateMachineAliasOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
