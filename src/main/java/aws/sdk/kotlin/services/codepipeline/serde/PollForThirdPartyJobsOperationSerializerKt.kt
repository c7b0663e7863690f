/*
 * Encodes a PollForThirdPartyJobsRequest as a CBOR map for the request body. The object descriptor
 * lists the two wire fields. serializePollForThirdPartyJobsOperationBody writes each field only
 * when the input holds a value for it, then returns the encoded bytes as an HttpBody.
 */
@file:JvmName("PollForThirdPartyJobsOperationSerializerKt")

package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.PollForThirdPartyJobsRequest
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
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("PollForThirdPartyJobsRequest"))
    field(ACTIONTYPEID_DESCRIPTOR)
    field(MAXBATCHSIZE_DESCRIPTOR)
}

internal fun serializePollForThirdPartyJobsOperationBody(context: ExecutionContext, input: PollForThirdPartyJobsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the map entirely. actionTypeId is a nested struct, so it
        // goes through serializeActionTypeIdDocument, while maxBatchSize is written as a plain
        // integer. For example, with only maxBatchSize = 5 set, the map holds a single key.
        input.actionTypeId?.let { field(ACTIONTYPEID_DESCRIPTOR, it, ::serializeActionTypeIdDocument) }
        input.maxBatchSize?.let { field(MAXBATCHSIZE_DESCRIPTOR, it) }
    }

    return serializer.toHttpBody()
}
