/*
 * Encodes a RemoveTargetsRequest as a CBOR map for the request body. Each non-null property
 * becomes a key named by its descriptor, while null properties are left out entirely rather than
 * written as null. The ids list is written element by element as strings.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.RemoveTargetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.cbor.CborSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val EVENTBUSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("EventBusName"))
private val FORCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, CborSerialName("Force"))
private val IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("Ids"))
private val RULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Rule"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("RemoveTargetsRequest"))
    field(EVENTBUSNAME_DESCRIPTOR)
    field(FORCE_DESCRIPTOR)
    field(IDS_DESCRIPTOR)
    field(RULE_DESCRIPTOR)
}

internal fun serializeRemoveTargetsOperationBody(context: ExecutionContext, input: RemoveTargetsRequest): HttpBody {
    val serializer = CborSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.eventBusName?.let { field(EVENTBUSNAME_DESCRIPTOR, it) }
        input.force?.let { field(FORCE_DESCRIPTOR, it) }
        // A null ids omits the Ids key, while an empty list still writes Ids as an empty array.
        if (input.ids != null) {
            listField(IDS_DESCRIPTOR) {
                for (el in input.ids) {
                    serializeString(el)
                }
            }
        }
        input.rule?.let { field(RULE_DESCRIPTOR, it) }
    }
    // The body is taken only after serializeStruct has returned and the map is complete.
    return serializer.toHttpBody()
}
