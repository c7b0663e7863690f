/*
 * Builds a OperationNotPermittedFault from a CBOR error payload: the body, when there is one, fills the builder's message.
 */
package aws.sdk.kotlin.services.swf.serde

import aws.sdk.kotlin.services.swf.model.OperationNotPermittedFault
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * This class does not check the HTTP status. It only builds the fault from the bytes, and the
 * caller decides when an error has occurred.
 */
internal class OperationNotPermittedFaultDeserializer : HttpDeserializer.NonStreaming<OperationNotPermittedFault> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OperationNotPermittedFault {
        val builder = OperationNotPermittedFault.Builder()
        // With a null payload nothing is parsed, and the fault is built with no message set.
        payload?.let { deserializeOperationNotPermittedFaultError(builder, it) }
        // Runs on both the null and non-null payload paths, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * message is the only key read. Other keys in the error map reach skipValue and are dropped.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("OperationNotPermittedFault"))
    field(MESSAGE_DESCRIPTOR)
}

/**
 * Writes into the builder the caller passes in rather than returning a value, and wraps the whole
 * payload in a new CborDeserializer.
 */
internal fun deserializeOperationNotPermittedFaultError(builder: OperationNotPermittedFault.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The end of the map stops the loop; a repeated message key leaves the last value
                // in the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
