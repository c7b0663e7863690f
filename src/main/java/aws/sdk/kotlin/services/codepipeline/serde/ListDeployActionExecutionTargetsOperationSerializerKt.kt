/*
 * Encodes a ListDeployActionExecutionTargets request as a CBOR map. Five field descriptors are
 * registered in one object descriptor. The body function writes each request property that is set
 * under its CBOR name and returns the bytes as an HTTP body.
 */
package aws.sdk.kotlin.services.codepipeline.serde

import aws.sdk.kotlin.services.codepipeline.model.ListDeployActionExecutionTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val ACTIONEXECUTIONID_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("actionExecutionId"))

private val FILTERS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.List, CborSerialName("filters"))

private val MAXRESULTS_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("maxResults"))

private val NEXTTOKEN_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("nextToken"))

private val PIPELINENAME_DESCRIPTOR: SdkFieldDescriptor = SdkFieldDescriptor(SerialKind.String, CborSerialName("pipelineName"))

private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    
    trait(CborSerialName("ListDeployActionExecutionTargetsRequest"))
    field(ACTIONEXECUTIONID_DESCRIPTOR)
    field(FILTERS_DESCRIPTOR)
    field(MAXRESULTS_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(PIPELINENAME_DESCRIPTOR)
    
}

/**
 * A new serializer is created on each call, so no encoding state is shared between requests.
 */
internal fun serializeListDeployActionExecutionTargetsOperationBody(context: ExecutionContext, input: ListDeployActionExecutionTargetsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so unset properties are absent from the map
        // rather than encoded as null; with every property null, the map is empty.
        input.actionExecutionId?.let{field(ACTIONEXECUTIONID_DESCRIPTOR, it)}
        // Each filter is encoded by the per-filter document serializer as a nested element of the
        // filters list, keeping the list's order.
        input.filters?.let{listField(FILTERS_DESCRIPTOR) { for (el0 in it) { serializeSdkSerializable(el0.asSdkSerializable(::serializeTargetFilterDocument)) } }}
        input.maxResults?.let{field(MAXRESULTS_DESCRIPTOR, it)}
        input.nextToken?.let{field(NEXTTOKEN_DESCRIPTOR, it)}
        input.pipelineName?.let{field(PIPELINENAME_DESCRIPTOR, it)}
    }
    return serializer.toHttpBody()
}
