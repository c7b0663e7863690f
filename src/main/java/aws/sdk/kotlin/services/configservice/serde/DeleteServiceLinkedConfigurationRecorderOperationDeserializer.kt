package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteServiceLinkedConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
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

/**
 * Turns a DeleteServiceLinkedConfigurationRecorder HTTP call into either a response object or a
 * thrown ConfigException. A success status goes through the CBOR body reader, which fills arn and
 * name on a builder that is then corrected and built. Any other status goes to the error function,
 * which parses an rpcv2Cbor error stub and uses its code to pick a modeled exception deserializer.
 * The descriptors are shared by the struct reader, whose field indexes are matched against them.
 */
class DeleteServiceLinkedConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceLinkedConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceLinkedConfigurationRecorderResponse {
        // The error function returns Nothing, so the code below runs only for a success status.
        if (!call.response.status.isSuccess()) {
            throwDeleteServiceLinkedConfigurationRecorderError(context, call, payload)
        }

        val builder = DeleteServiceLinkedConfigurationRecorderResponse.Builder()

        // A null payload leaves arn and name unset. correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeDeleteServiceLinkedConfigurationRecorderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * The field descriptors are declared before OBJ_DESCRIPTOR because top-level initialization
 * follows source order and OBJ_DESCRIPTOR registers both of them.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteServiceLinkedConfigurationRecorderResponse"))
    field(ARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

internal fun throwDeleteServiceLinkedConfigurationRecorderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rewraps the response around the payload bytes that were already read. The wrapped response
    // is used for the metadata and for the call copy passed to the modeled deserializers.
    val response = call.response.withPayload(payload)
    val errorStub = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (cause: Exception) {
        // If the body cannot be parsed as an rpcv2Cbor error, a generic ConfigException is thrown.
        // It carries the parse failure as its cause, and its metadata has null error details.
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", cause).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    val builder = call.copy(response = response)
    // The stub's code selects the deserializer. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while an unlisted code such as "ThrottlingException"
    // becomes a plain ConfigException with only the stub's message.
    val ex = when (errorStub.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, builder, payload) as ConfigException
        "NoSuchConfigurationRecorderException" -> NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, builder, payload) as ConfigException
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, builder, payload) as ConfigException
        else -> ConfigException(errorStub.message)
    }

    // Metadata is attached in every branch, including the fallback, so any thrown exception
    // carries the parsed error details.
    setAseErrorMetadata(ex, response, errorStub as AwsErrorDetails)
    throw ex
}

internal fun deserializeDeleteServiceLinkedConfigurationRecorderOperationBody(builder: DeleteServiceLinkedConfigurationRecorderResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct has no more fields, which ends the loop.
        // Keys that are not in OBJ_DESCRIPTOR are skipped, so extra fields in the response do not
        // stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
