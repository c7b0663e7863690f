/*
 * Turns ListSharedReportGroups responses into either a filled response builder or a thrown
 * exception. Error responses go through throwListSharedReportGroupsError, which reads the CBOR
 * error code and picks the exception type. Success bodies go through
 * deserializeListSharedReportGroupsOperationBody, which walks the CBOR map using the field
 * descriptors declared here.
 */
package aws.sdk.kotlin.services.codebuild.serde

import aws.sdk.kotlin.services.codebuild.model.CodeBuildException
import aws.sdk.kotlin.services.codebuild.model.ListSharedReportGroupsResponse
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

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val REPORTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("reportGroups"))

/**
 * Registering the fields gives each descriptor the index that findNextFieldIndex reports in the
 * body loop below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListSharedReportGroupsResponse"))
    field(NEXTTOKEN_DESCRIPTOR)
    field(REPORTGROUPS_DESCRIPTOR)
}

/**
 * Always throws. The payload is reattached to a copied call so that the exception metadata and the
 * InvalidInputException deserializer can both read the error body.
 */
internal fun throwListSharedReportGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the body cannot be read as a CBOR error, a generic CodeBuildException wraps the parse
    // failure and gets response metadata but no error details.
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw CodeBuildException("Failed to parse response as 'rpcv2Cbor' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only InvalidInputException has its own type; any other code, including an unknown one,
    // becomes a plain CodeBuildException carrying the server message.
    val ex = when (errorDetails.code) {
        "InvalidInputException" -> InvalidInputExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> CodeBuildException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeListSharedReportGroupsOperationBody(builder: ListSharedReportGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the map has ended. Keys with no matching descriptor are skipped,
            // so unknown fields do not break parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REPORTGROUPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(REPORTGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element in reportGroups fails the whole response, so the
                            // stored list never holds nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'reportGroups'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.reportGroups = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
