/*
 * Encodes AmazonOpenSearchServerlessRetryOptions as a struct, using the same field and object
 * descriptors as the matching deserializer so the output decodes back through it.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonOpenSearchServerlessRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("AmazonOpenSearchServerlessRetryOptions"))
            field(DURATIONINSECONDS_DESCRIPTOR)
        }

    public fun serializeAmazonOpenSearchServerlessRetryOptionsDocument(serializer: Serializer, input: AmazonOpenSearchServerlessRetryOptions) {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null durationInSeconds writes no entry, so an unset value yields an empty struct
            // rather than an explicit null.
            input.durationInSeconds?.let {field(DURATIONINSECONDS_DESCRIPTOR, it) }
        }
    }
