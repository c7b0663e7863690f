/*
 * Reads CBOR-encoded replies to DescribeComplianceByResource. A failed call goes to
 * throwDescribeComplianceByResourceError, which decodes the error code and picks a matching
 * exception. A successful body goes to deserializeDescribeComplianceByResourceOperationBody, which
 * walks the map by descriptor index and fills the response builder. The descriptors declared at
 * the top are used only on the success path.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceByResource
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeComplianceByResourceResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val COMPLIANCEBYRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("ComplianceByResources"))
private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DescribeComplianceByResourceResponse"))
    field(COMPLIANCEBYRESOURCES_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
}
internal fun throwDescribeComplianceByResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload that has already been read, and the call is
    // copied with it, so the exception deserializers below get a response that carries the body.
    val response = call.response.withPayload(payload)
    val call = call.copy(response = response)
    val errorDetails = try {
        RpcV2CborErrorDeserializer.deserialize(payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'rpcv2Cbor' error", ex).also { setAseErrorMetadata(it, call.response, null) }
    }

    // map the modeled error code to its exception type, falling back to the service base exception
    val ex = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, call, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, call, payload)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata from the response and the decoded details is attached to whichever exception was
    // chosen, the fallback included.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDescribeComplianceByResourceOperationBody(builder: DescribeComplianceByResourceResponse.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order. The loop keeps asking for the next known index until the
        // map is exhausted.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPLIANCEBYRESOURCES_DESCRIPTOR.index -> builder.complianceByResources =
                    deserializer.deserializeList(COMPLIANCEBYRESOURCES_DESCRIPTOR) {
                        val list = mutableListOf<ComplianceByResource>()
                        while (hasNextElement()) {
                            // A null entry inside the list is rejected instead of added, so the
                            // resulting list never holds nulls.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ComplianceByResources'.")
                            }
                            list.add(deserializeComplianceByResourceDocument(deserializer))
                        }
                        list
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null index ends the map. Keys that are not in OBJ_DESCRIPTOR fall to the else
                // branch and are skipped, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
