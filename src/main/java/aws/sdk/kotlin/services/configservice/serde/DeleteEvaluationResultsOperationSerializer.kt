/*
 * Builds the HTTP request that deletes evaluation results under rpcv2 CBOR. The serializer class
 * fixes the method and operation path. It delegates the body to the private function, which
 * encodes the optional rule name as the single entry of a CBOR struct described by the descriptors
 * below. It then sets the content type if it is unset.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteEvaluationResultsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer

public class DeleteEvaluationResultsOperationSerializer : HttpSerializer.NonStreaming<DeleteEvaluationResultsRequest> {
    public override fun serialize(context: ExecutionContext, input: DeleteEvaluationResultsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is set as already encoded, so no characters in it are escaped again.
        builder.url {
            path.encoded = "/service/StarlingDoveService/operation/DeleteEvaluationResults"
        }
        builder.body = serializeDeleteEvaluationResultsOperationBody(context, input)
        // An existing Content-Type header is kept. The CBOR type is added only when the header is
        // absent.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("ConfigRuleName"))

/**
 * The struct descriptor carries the request type name and the one field that the body function
 * writes.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DeleteEvaluationResultsRequest"))
    field(CONFIGRULENAME_DESCRIPTOR)
}

private fun serializeDeleteEvaluationResultsOperationBody(context: ExecutionContext, input: DeleteEvaluationResultsRequest): HttpBody {
    val serializer = CborSerializer()
    
    val OBJ_0 = serializer.beginStruct(OBJ_DESCRIPTOR)
    
    // A null rule name writes no key, so the request body is then an empty struct.
    input.configRuleName?.let { field ->
        OBJ_0.field(CONFIGRULENAME_DESCRIPTOR, field)
    }
    OBJ_0.endStruct()

    return serializer.toHttpBody()
}
