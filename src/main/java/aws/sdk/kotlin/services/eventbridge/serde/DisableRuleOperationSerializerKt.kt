/*
 * Encodes a DisableRuleRequest as a CBOR map for the request body. Each field descriptor gives one
 * CBOR key, and objDescriptor groups those keys into a single struct that serializeStruct writes.
 * Only the request properties that are not null are emitted.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.DisableRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val eventBusNameDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))

private val nameDescriptor =
    SdkFieldDescriptor(SerialKind.String, CborSerialName("Name"))

private val objDescriptor = SdkObjectDescriptor.build {
    trait(CborSerialName("DisableRuleRequest"))
    field(eventBusNameDescriptor)
    field(nameDescriptor)
}

internal fun serializeDisableRuleOperationBody(context: ExecutionContext, input: DisableRuleRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(objDescriptor) {
        // A null property is left out of the map rather than written as CBOR null, so a request
        // with both properties unset is written as a struct with no entries.
        input.eventBusName?.let { field(eventBusNameDescriptor, it) }
        input.name?.let { field(nameDescriptor, it) }
    }
    return serializer.toHttpBody()
}
