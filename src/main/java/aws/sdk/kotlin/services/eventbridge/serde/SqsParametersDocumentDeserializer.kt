/*
 * Reads a CBOR struct into an SqsParameters value. The descriptor lists MessageGroupId as the only
 * known field, and the loop fills a builder until the struct ends.
 */
package aws.sdk.kotlin.services.eventbridge.serde

import aws.sdk.kotlin.services.eventbridge.model.SqsParameters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val MESSAGEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("MessageGroupId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("SqsParameters"))
    field(MESSAGEGROUPID_DESCRIPTOR)
}

internal fun deserializeSqsParametersDocument(deserializer: CborDeserializer): SqsParameters {
    val builder = SqsParameters.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the next known field, or null at the end of
            // the struct. Any other key is dropped by skipValue, so the fields after it are still
            // read correctly.
            when (findNextFieldIndex()) {
                MESSAGEGROUPID_DESCRIPTOR.index -> builder.messageGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build, whether or not MessageGroupId was set.
    builder.correctErrors()
    return builder.build()
}
