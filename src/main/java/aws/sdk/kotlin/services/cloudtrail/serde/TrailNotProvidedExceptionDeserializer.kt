/*
 * Decodes the CBOR payload of a TrailNotProvidedException into its builder, setting message from
 * the "Message" key. The struct is read key by key through this file's descriptor, and values
 * under any other key are skipped rather than rejected.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.TrailNotProvidedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class TrailNotProvidedExceptionDeserializer : HttpDeserializer.NonStreaming<TrailNotProvidedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TrailNotProvidedException {
        val builder = TrailNotProvidedException.Builder()
        payload?.also { deserializeTrailNotProvidedExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("TrailNotProvidedException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeTrailNotProvidedExceptionError(builder: TrailNotProvidedException.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated Message key is assigned each time it appears, so the last value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
