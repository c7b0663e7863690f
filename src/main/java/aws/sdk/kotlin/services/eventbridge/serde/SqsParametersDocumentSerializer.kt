/*
 * Writes SqsParameters as a CBOR struct named SqsParameters, matching the deserializer's names,
 * with MessageGroupId as its only field.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.SqsParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName

private val MESSAGEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MessageGroupId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SqsParameters"))
    field(MESSAGEGROUPID_DESCRIPTOR)
}

internal fun serializeSqsParametersDocument(serializer: Serializer, input: SqsParameters) {
    val objSerializer = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null MessageGroupId is left out entirely rather than written as a null, so an empty struct
    // is written when it is unset.
    input.messageGroupId?.let { field -> objSerializer.field(MESSAGEGROUPID_DESCRIPTOR, field) }

    objSerializer.endStruct()
}
