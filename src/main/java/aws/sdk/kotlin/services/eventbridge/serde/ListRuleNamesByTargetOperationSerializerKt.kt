/*
 * Encodes a ListRuleNamesByTargetRequest as the CBOR body of the ListRuleNamesByTarget call. Four
 * field descriptors fix each key and its CBOR kind, and OBJ_DESCRIPTOR lists them in one struct.
 * serializeListRuleNamesByTargetOperationBody writes the fields that are set, in that order, and
 * returns the bytes as an HttpBody.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ListRuleNamesByTargetRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))

private val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("Limit"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("NextToken"))

private val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("TargetArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ListRuleNamesByTargetRequest"))
    field(EVENTBUSNAME_DESCRIPTOR)
    field(LIMIT_DESCRIPTOR)
    field(NEXTTOKEN_DESCRIPTOR)
    field(TARGETARN_DESCRIPTOR)
}

internal fun serializeListRuleNamesByTargetOperationBody(context: ExecutionContext, input: ListRuleNamesByTargetRequest): HttpBody {
    val serializer = CborSerializer()
    
    // Nullable properties are written only when they are non-null. For example, a request with
    // only targetArn set produces a struct with a single TargetArn entry and no EventBusName,
    // Limit or NextToken keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.targetArn?.let { field(TARGETARN_DESCRIPTOR, it) }
    }
    
    return serializer.toHttpBody()
}
