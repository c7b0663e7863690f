/*
 * Reads a CBOR map into LambdaFunctionStartedEventAttributes, whose only known field is the Long
 * scheduledEventId. Every other key is passed to skipValue, and correctErrors runs on the builder
 * before build.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.LambdaFunctionStartedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionStartedEventAttributes"))
    field(SCHEDULEDEVENTID_DESCRIPTOR)
}

internal fun deserializeLambdaFunctionStartedEventAttributesDocument(deserializer: CborDeserializer): LambdaFunctionStartedEventAttributes = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = LambdaFunctionStartedEventAttributes.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            // If scheduledEventId appears more than once, the last value read wins, because each
            // match overwrites the builder property; if it never appears, the property keeps the
            // builder's own starting value.
            SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
