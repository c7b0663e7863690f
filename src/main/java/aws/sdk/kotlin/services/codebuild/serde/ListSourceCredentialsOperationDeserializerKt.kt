/*
 * Decodes ListSourceCredentials responses. Error statuses are mapped to a thrown exception based
 * on the CBOR error code, and success bodies are read into the response builder. The body reader
 * loops over the top-level CBOR map and collects each element of sourceCredentialsInfos through
 * deserializeSourceCredentialsInfoDocument. It ignores keys that have no descriptor.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListSourceCredentialsResponse
import aws.sdk.kotlin.services.codebuild.model.SourceCredentialsInfo
import aws.smithy.kotlin.runtime.awsprotocol.rpcv2.cbor.RpcV2CborErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val SOURCECREDENTIALSINFOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("sourceCredentialsInfos"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSourceCredentialsResponse"))
    field(SOURCECREDENTIALSINFOS_DESCRIPTOR)
}

/**
 * Never returns normally. The payload is attached to a copied call so that the error metadata and
 * any specific exception deserializer can read the error body.
 */
internal fun throwListSourceCredentialsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // A body that cannot be decoded as a CBOR error produces a CodeBuildException with the parse
    // failure as its cause and no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // InvalidInputException is the only code mapped to its own type; every other code yields a
    // CodeBuildException with the server's message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeListSourceCredentialsOperationBody(builder: ListSourceCredentialsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SOURCECREDENTIALSINFOS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SourceCredentialsInfo>()
                    deserializer.deserializeList(SOURCECREDENTIALSINFOS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null entry aborts the whole response with a
                            // DeserializationException instead of being dropped from the list.
                            val el0 = if (nextHasValue()) {
                                deserializeSourceCredentialsInfoDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'sourceCredentialsInfos'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after all of its elements decode, so a failure
                    // partway through leaves the builder's field untouched.
                    builder.sourceCredentialsInfos = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
