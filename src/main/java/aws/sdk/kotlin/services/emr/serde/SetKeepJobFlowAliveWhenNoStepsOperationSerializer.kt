/*
 * Builds the HTTP request for the SetKeepJobFlowAliveWhenNoSteps call in the RPC v2 CBOR style.
 * Encodes a request that sets whether listed job flows keep running with no steps as a CBOR HTTP
 * body. The descriptors supply the wire keys and kinds. The function writes each non-null field
 * into one struct, which must be ended before the body is built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SetKeepJobFlowAliveWhenNoStepsRequest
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

public class SetKeepJobFlowAliveWhenNoStepsOperationSerializer : HttpSerializer.NonStreaming<SetKeepJobFlowAliveWhenNoStepsRequest> {
    override fun serialize(context: ExecutionContext, input: SetKeepJobFlowAliveWhenNoStepsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is chosen by this fixed path, not by query parameters or a header.
        builder.url.path.encoded = "/service/ElasticMapReduce/operation/SetKeepJobFlowAliveWhenNoSteps"
        // The request body comes from a separate body serializer, which receives the same context
        // and input.
        builder.body = serializeSetKeepJobFlowAliveWhenNoStepsOperationBody(context, input)
        // setMissing only fills in Content-Type when nothing has already set it, so a value set
        // earlier is kept.
        builder.headers.setMissing("Content-Type", "application/cbor")
        return builder
    }
}

private val JOBFLOWIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("JobFlowIds"))
private val KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("KeepJobFlowAliveWhenNoSteps"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SetKeepJobFlowAliveWhenNoStepsRequest"))
    field(JOBFLOWIDS_DESCRIPTOR)
    field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR)
}

internal fun serializeSetKeepJobFlowAliveWhenNoStepsOperationBody(context: ExecutionContext, input: SetKeepJobFlowAliveWhenNoStepsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null list writes no key at all, while an empty list still writes the key with an empty
        // array; ids a and b become a two-element string array.
        input.jobFlowIds?.let {
            listField(JOBFLOWIDS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.keepJobFlowAliveWhenNoSteps?.let { field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toHttpBody()
}
