/*
 * Builds an IncorrectTrustAnchorException from a CBOR error body. The public deserializer owns the
 * builder, while the internal function only fills it from the payload. Field matching relies on
 * the file-private descriptors, which tie the CBOR key "message" to the builder's message
 * property. correctErrors runs whether or not a body was parsed.
 */
package aws.sdk.kotlin.services.kms.serde

import aws.sdk.kotlin.services.kms.model.IncorrectTrustAnchorException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

class IncorrectTrustAnchorExceptionDeserializer : HttpDeserializer.NonStreaming<IncorrectTrustAnchorException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IncorrectTrustAnchorException {
        val builder = IncorrectTrustAnchorException.Builder()
        if (payload != null) {
            deserializeIncorrectTrustAnchorExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}


/**
 * File-private, so the same descriptor name can be declared again in the package's other error
 * deserializers without a clash.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("message"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("IncorrectTrustAnchorException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeIncorrectTrustAnchorExceptionError(builder: IncorrectTrustAnchorException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields the index of a descriptor field found in the map, or null
            // once the map is exhausted.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
