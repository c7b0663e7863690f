/*
 * Writes the ReplayDestination of a StartReplay request as a CBOR map; the ARN is required, the
 * filter ARNs are written when set.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.ReplayDestination
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Arn is written without a null check in the function below, so the Arn key appears in every
 * encoded destination.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Arn"))
private val FILTERARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, CborSerialName("FilterArns"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("ReplayDestination"))
    field(ARN_DESCRIPTOR)
    field(FILTERARNS_DESCRIPTOR)
}

/**
 * Writes the destination into a serializer the caller owns, so the struct lands wherever the
 * caller is writing, such as inside an enclosing request struct.
 */
public fun serializeReplayDestinationDocument(serializer: Serializer, input: ReplayDestination) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ARN_DESCRIPTOR, input.arn)
        // A null filterArns leaves the FilterArns key out, while an empty list still writes an
        // empty FilterArns array; the strings keep the list's order.
        input.filterArns?.let {
            listField(FILTERARNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }
}
