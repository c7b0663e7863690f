/*
 * Decodes a CBOR struct into AmazonOpenSearchServerlessRetryOptions. The object descriptor
 * registers the single DurationInSeconds field, and deserializeStruct walks the struct's entries.
 * Each matched value is stored on a builder, which is finalised after the struct closes.
 */
package aws.sdk.kotlin.services.firehose.serde

import aws.sdk.kotlin.services.firehose.model.AmazonOpenSearchServerlessRetryOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.cbor.CborDeserializer
import aws.smithy.kotlin.runtime.serde.cbor.CborSerialName
import aws.smithy.kotlin.runtime.serde.deserializeStruct

private val DURATIONINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, CborSerialName("DurationInSeconds"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            trait(CborSerialName("AmazonOpenSearchServerlessRetryOptions"))
            field(DURATIONINSECONDS_DESCRIPTOR)
        }

    public fun deserializeAmazonOpenSearchServerlessRetryOptionsDocument(deserializer: CborDeserializer): AmazonOpenSearchServerlessRetryOptions {
        val builder = AmazonOpenSearchServerlessRetryOptions.Builder()
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // Loops until findNextFieldIndex returns null at the struct's end. Keys outside the
            // descriptor are skipped, and a repeated DurationInSeconds key overwrites the earlier
            // value.
            loop@while (true) {
                when (findNextFieldIndex()) {
                 DURATIONINSECONDS_DESCRIPTOR.index -> builder.durationInSeconds = deserializeInt()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // correctErrors is applied to the builder before build produces the returned object.
        builder.correctErrors()
        return builder.build()
    }
