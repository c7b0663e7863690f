/*
 * Encodes a PollForJobsRequest as a CBOR struct for the request body. Three field descriptors,
 * collected in OBJ_DESCRIPTOR, supply the keys actionTypeId, maxBatchSize and queryParam.
 * serializePollForJobsOperationBody writes each field that is set and hands the nested action type
 * to serializeActionTypeIdDocument. It returns the finished bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PollForJobsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTIONTYPEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, CborSerialName("actionTypeId"))
private val MAXBATCHSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxBatchSize"))
private val QUERYPARAM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, CborSerialName("queryParam"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor {
    trait(CborSerialName("PollForJobsRequest"))
    field(ACTIONTYPEID_DESCRIPTOR)
    field(MAXBATCHSIZE_DESCRIPTOR)
    field(QUERYPARAM_DESCRIPTOR)
}

internal fun serializePollForJobsOperationBody(context: ExecutionContext, input: PollForJobsRequest): HttpBody {
    val serializer = CborSerializer()

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the struct entirely rather than written as a null value.
        // A request with all three fields unset therefore encodes as an empty struct.
        input.actionTypeId?.let { field(ACTIONTYPEID_DESCRIPTOR, it, ::serializeActionTypeIdDocument) }
        input.maxBatchSize?.let { field(MAXBATCHSIZE_DESCRIPTOR, it) }
        if (input.queryParam != null) {
            // Each queryParam entry becomes one key/value pair in a nested map, written in the
            // map's iteration order.
            mapField(QUERYPARAM_DESCRIPTOR) { input.queryParam.forEach { entry(it.key, it.value) } }
        }
    }

    return serializer.toHttpBody()
}
