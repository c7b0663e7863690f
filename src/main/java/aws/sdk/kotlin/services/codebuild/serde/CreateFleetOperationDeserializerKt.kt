/*
 * Parses CreateFleet response bodies encoded as CBOR, on both the error path and the success path.
 * throwCreateFleetError reads the error code from the payload and picks a matching exception
 * deserializer. deserializeCreateFleetOperationBody walks the response map and fills the builder's
 * fleet field using the descriptors declared here.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.CreateFleetResponse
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

private val FLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("fleet"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("CreateFleetResponse"))
    field(FLEET_DESCRIPTOR)
}

internal fun throwCreateFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val parsedResponse = call.response.withPayload(payload)
    val updatedCall = call.copy(response = parsedResponse)
    // If the payload cannot be parsed as an rpcv2Cbor error, a generic CodeBuildException is
    // thrown with the parse failure as its cause and with metadata set without error details.
    val errorDetails = runCatching {
        RpcV2CborErrorDeserializer.deserialize(payload)
    }.getOrElse { cause ->
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", cause)
            .also { it.setAseErrorMetadata(parsedResponse, null) }
    }

    // Codes outside the three listed fall back to a plain CodeBuildException that carries the
    // parsed message.
    val exception = when (errorDetails.code) {
        "ResourceAlreadyExistsException" -> ResourceAlreadyExistsExceptionDeserializer().deserialize(context, updatedCall, payload)
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, updatedCall, payload)
        "AccountLimitExceededException" -> AccountLimitExceededExceptionDeserializer().deserialize(context, updatedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }

    // Response metadata and parsed error details are attached before throwing, whether the
    // exception is modeled or generic.
    throw exception
        .also { it.setAseErrorMetadata(parsedResponse, errorDetails) }
}

internal fun deserializeCreateFleetOperationBody(builder : CreateFleetResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once no entries remain, which ends the loop. Keys
            // other than fleet are skipped, so extra fields do not stop parsing.
            when (findNextFieldIndex()) {
                FLEET_DESCRIPTOR.index -> {
                    builder.fleet = deserializeFleetDocument(deserializer)
                }

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
