/*
 * Fills a NotOrganizationMasterAccountException builder from a CBOR error payload and takes only
 * the Message text. The descriptors tie that CBOR key to a field index. The function walks the
 * struct's keys in the order they arrive and writes into the caller's builder instead of returning
 * a value.
 */
package aws.sdk.kotlin.services.cloudtrail.serde

import aws.sdk.kotlin.services.cloudtrail.model.NotOrganizationMasterAccountException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class NotOrganizationMasterAccountExceptionDeserializer : HttpDeserializer.NonStreaming<NotOrganizationMasterAccountException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NotOrganizationMasterAccountException {
        val builder = NotOrganizationMasterAccountException.Builder()
        payload?.also { deserializeNotOrganizationMasterAccountExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("Message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("NotOrganizationMasterAccountException"))
    field(MESSAGE_DESCRIPTOR)
}

internal fun deserializeNotOrganizationMasterAccountExceptionError(builder: NotOrganizationMasterAccountException.Builder, payload: ByteArray) {
    CborDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index means the map has no more keys, and any other unmatched key is
                // skipped so extra fields do not halt the read.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
