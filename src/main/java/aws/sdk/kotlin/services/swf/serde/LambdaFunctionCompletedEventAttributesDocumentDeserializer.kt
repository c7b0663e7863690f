/*
 * Reads a CBOR map into a LambdaFunctionCompletedEventAttributes by matching each key against
 * three field descriptors, copying known values into a builder and skipping every other key. The
 * read function relies on the indexes those descriptors get in OBJ_DESCRIPTOR, and the builder's
 * correctErrors runs only after the whole map has been consumed.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.LambdaFunctionCompletedEventAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("result"))
private val SCHEDULEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("scheduledEventId"))
private val STARTEDEVENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("startedEventId"))
/**
 * Registering each field here gives its descriptor the index that findNextFieldIndex reports; a
 * descriptor left out would never match, so its key would fall through to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("LambdaFunctionCompletedEventAttributes"))
    field(RESULT_DESCRIPTOR)
    field(SCHEDULEDEVENTID_DESCRIPTOR)
    field(STARTEDEVENTID_DESCRIPTOR)
}

internal fun deserializeLambdaFunctionCompletedEventAttributesDocument(deserializer: CborDeserializer): LambdaFunctionCompletedEventAttributes = deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    val builder = LambdaFunctionCompletedEventAttributes.Builder()
    loop@while (true) {
        when (findNextFieldIndex()) {
            RESULT_DESCRIPTOR.index -> builder.result = deserializeString()
            SCHEDULEDEVENTID_DESCRIPTOR.index -> builder.scheduledEventId = deserializeLong()
            STARTEDEVENTID_DESCRIPTOR.index -> builder.startedEventId = deserializeLong()
            // null marks the end of the map; a key seen twice overwrites the earlier value, and an
            // absent key leaves its builder property untouched.
            null -> break@loop
            else -> skipValue()
        }
    }

    builder.correctErrors()
    builder.build()
}
