/*
 * Reads a CBOR map into an InspectionDataRequest. Five string field descriptors are gathered into
 * one object descriptor, and the public reader walks the map's keys against it. It copies each
 * known value into a builder and then builds the result. Unknown keys are skipped, so extra data
 * never stops the read.
 */
package aws.sdk.kotlin.services.sfn.serde

import aws.sdk.kotlin.services.sfn.model.InspectionDataRequest
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

/**
 * These descriptors are private at file level, so the same names in the sibling deserializers do
 * not clash.
 */
private val BODY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("body"))
private val HEADERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("headers"))
private val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("method"))
private val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("protocol"))
private val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, CborSerialName("url"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    trait(CborSerialName("InspectionDataRequest"))
    field(BODY_DESCRIPTOR)
    field(HEADERS_DESCRIPTOR)
    field(METHOD_DESCRIPTOR)
    field(PROTOCOL_DESCRIPTOR)
    field(URL_DESCRIPTOR)
}

public fun deserializeInspectionDataRequestDocument(deserializer: CborDeserializer): InspectionDataRequest {
    val builder = InspectionDataRequest.Builder()
    // findNextFieldIndex maps each key to a registered descriptor's index and returns null when
    // the map ends, which is the only exit from the loop. A key seen twice overwrites the earlier
    // value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BODY_DESCRIPTOR.index -> builder.body = deserializeString() 
                HEADERS_DESCRIPTOR.index -> builder.headers = deserializeString() 
                METHOD_DESCRIPTOR.index -> builder.method = deserializeString() 
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeString() 
                URL_DESCRIPTOR.index -> builder.url = deserializeString() 
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}
