/*
 * Decodes a CBOR error payload into a DomainDeprecatedFault builder that the caller supplies,
 * reading only the message field. The caller, DomainDeprecatedFaultDeserializer, then builds the
 * exception.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.DomainDeprecatedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class DomainDeprecatedFaultDeserializer : HttpDeserializer.NonStreaming<DomainDeprecatedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DomainDeprecatedFault {
        val builder = DomainDeprecatedFault.Builder()
        payload?.let { deserializeDomainDeprecatedFaultError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("DomainDeprecatedFault"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeDomainDeprecatedFaultError(builder: DomainDeprecatedFault.Builder, payload: ByteArray) {
    val deserializer = CborDeserializer(payload)

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only "message" is recognised, so at most this one builder property is set; if
                // the key repeats, the last value wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index ends the struct, and any other unmatched key goes to skipValue, so
                // extra payload fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
