/*
 * Reads a CBOR BillingDetails map into the model through its builder. The two long fields are
 * matched by descriptor index, and any other key has its value skipped. Parsing stops once
 * findNextFieldIndex reports no further field, and then correctErrors and build produce the
 * result.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.BillingDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val BILLEDDURATIONINMILLISECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("billedDurationInMilliseconds"))
/**
 * The wire key ends in MB while the builder property ends in Mb, so the pairing depends on this
 * descriptor and not on matching spelling.
 */
private val BILLEDMEMORYUSEDINMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, CborSerialName("billedMemoryUsedInMB"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("BillingDetails"))
    field(BILLEDDURATIONINMILLISECONDS_DESCRIPTOR)
    field(BILLEDMEMORYUSEDINMB_DESCRIPTOR)
}

fun deserializeBillingDetailsDocument(deserializer: CborDeserializer): BillingDetails {
    val builder = BillingDetails.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BILLEDDURATIONINMILLISECONDS_DESCRIPTOR.index -> builder.billedDurationInMilliseconds = deserializeLong()
                BILLEDMEMORYUSEDINMB_DESCRIPTOR.index -> builder.billedMemoryUsedInMb = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the input leaves that builder property untouched when correctErrors and
    // build run.
    return builder.correctErrors().build()
}
